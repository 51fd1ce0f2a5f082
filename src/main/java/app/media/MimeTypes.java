/*
 * Builds two lookup tables when the class loads: extension to MIME type, and MIME type to one
 * chosen extension. The static block first fills the forward map through registerExtension, then
 * creates the reverse map and fills it through registerMimeType. Both methods reject a key that is
 * already present, so a repeated entry makes class initialization fail. Many extensions share one
 * MIME type, so the reverse table keeps one extension per type. Both maps are public static fields
 * that callers read directly.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class MimeTypes {
    /**
     * Created first in textual order. It has no members, and the marker argument passed as null is
     * ignored.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Initialized here rather than in the static block. Static initializers run in textual order,
     * so this map exists before the first registerExtension call. A requested capacity of 200
     * gives a 256-slot table with a resize threshold of 192.
     */
    public static HashMap<String, String> mimeByExtension = new HashMap<>(200);
    /**
     * Has no initializer, so it is null until the static block assigns it.
     */
    public static HashMap<String, String> extensionByMime;

    /**
     * Holds no state; the constructor ignores its marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        // Keys are lowercase extensions without a leading dot. HashMap matches keys exactly, so
        // looking up "JPG" or ".jpg" finds nothing. Each extension may appear only once here; a
        // second registerExtension("json", ...) would throw and abort class loading.
        registerExtension("xul", "application/vnd.mozilla.xul+xml");
        registerExtension("json", "application/json");
        registerExtension("ice", "x-conference/x-cooltalk");
        registerExtension("movie", "video/x-sgi-movie");
        registerExtension("avi", "video/x-msvideo");
        registerExtension("wmv", "video/x-ms-wmv");
        // m4u and mxu map to the same type. Several extensions per MIME type are allowed in this
        // direction, because only the keys must be unique.
        registerExtension("m4u", "video/vnd.mpegurl");
        registerExtension("mxu", "video/vnd.mpegurl");
        registerExtension("htc", "text/x-component");
        registerExtension("etx", "text/x-setext");
        registerExtension("wmls", "text/vnd.wap.wmlscript");
        registerExtension("wml", "text/vnd.wap.wml");
        registerExtension("tsv", "text/tab-separated-values");
        registerExtension("sgm", "text/sgml");
        registerExtension("sgml", "text/sgml");
        registerExtension("css", "text/css");
        registerExtension("ifb", "text/calendar");
        registerExtension("ics", "text/calendar");
        registerExtension("wrl", "model/vrml");
        registerExtension("vrlm", "model/vrml");
        registerExtension("silo", "model/mesh");
        registerExtension("mesh", "model/mesh");
        registerExtension("msh", "model/mesh");
        registerExtension("iges", "model/iges");
        registerExtension("igs", "model/iges");
        // Image formats. The common ones (gif, jpeg, png, tiff) are registered further down, after
        // the text and archive entries.
        registerExtension("rgb", "image/x-rgb");
        registerExtension("ppm", "image/x-portable-pixmap");
        registerExtension("pgm", "image/x-portable-graymap");
        registerExtension("pbm", "image/x-portable-bitmap");
        registerExtension("pnm", "image/x-portable-anymap");
        registerExtension("ico", "image/x-icon");
        registerExtension("ras", "image/x-cmu-raster");
        registerExtension("wbmp", "image/vnd.wap.wbmp");
        registerExtension("djv", "image/vnd.djvu");
        registerExtension("djvu", "image/vnd.djvu");
        registerExtension("svg", "image/svg+xml");
        registerExtension("ief", "image/ief");
        registerExtension("cgm", "image/cgm");
        registerExtension("bmp", "image/bmp");
        registerExtension("xyz", "chemical/x-xyz");
        registerExtension("pdb", "chemical/x-pdb");
        // Audio types. Pairs such as ra and ram, or the four audio/mpeg extensions, share one MIME
        // value each.
        registerExtension("ra", "audio/x-pn-realaudio");
        registerExtension("ram", "audio/x-pn-realaudio");
        registerExtension("m3u", "audio/x-mpegurl");
        registerExtension("aifc", "audio/x-aiff");
        registerExtension("aif", "audio/x-aiff");
        registerExtension("aiff", "audio/x-aiff");
        registerExtension("mp3", "audio/mpeg");
        registerExtension("mp2", "audio/mpeg");
        registerExtension("mp1", "audio/mpeg");
        registerExtension("mpga", "audio/mpeg");
        registerExtension("kar", "audio/midi");
        registerExtension("mid", "audio/midi");
        registerExtension("midi", "audio/midi");
        // xsl and xml both map to application/xml, while xslt has its own type.
        registerExtension("dtd", "application/xml-dtd");
        registerExtension("xsl", "application/xml");
        registerExtension("xml", "application/xml");
        registerExtension("xslt", "application/xslt+xml");
        registerExtension("xht", "application/xhtml+xml");
        registerExtension("xhtml", "application/xhtml+xml");
        registerExtension("src", "application/x-wais-source");
        registerExtension("ustar", "application/x-ustar");
        registerExtension("ms", "application/x-troff-ms");
        registerExtension("me", "application/x-troff-me");
        registerExtension("man", "application/x-troff-man");
        // roff, tr and the one-letter key t all map to application/x-troff.
        registerExtension("roff", "application/x-troff");
        registerExtension("tr", "application/x-troff");
        registerExtension("t", "application/x-troff");
        registerExtension("texi", "application/x-texinfo");
        registerExtension("texinfo", "application/x-texinfo");
        registerExtension("tex", "application/x-tex");
        registerExtension("tcl", "application/x-tcl");
        registerExtension("sv4crc", "application/x-sv4crc");
        registerExtension("sv4cpio", "application/x-sv4cpio");
        registerExtension("sit", "application/x-stuffit");
        registerExtension("swf", "application/x-shockwave-flash");
        registerExtension("shar", "application/x-shar");
        registerExtension("sh", "application/x-sh");
        registerExtension("cdf", "application/x-netcdf");
        registerExtension("nc", "application/x-netcdf");
        registerExtension("latex", "application/x-latex");
        // Four extensions map to application/x-koan; the reverse table keeps only skm.
        registerExtension("skm", "application/x-koan");
        registerExtension("skt", "application/x-koan");
        registerExtension("skd", "application/x-koan");
        registerExtension("skp", "application/x-koan");
        registerExtension("js", "application/x-javascript");
        registerExtension("hdf", "application/x-hdf");
        registerExtension("gtar", "application/x-gtar");
        registerExtension("spl", "application/x-futuresplash");
        registerExtension("dvi", "application/x-dvi");
        registerExtension("dxr", "application/x-director");
        registerExtension("dir", "application/x-director");
        registerExtension("dcr", "application/x-director");
        registerExtension("csh", "application/x-csh");
        registerExtension("cpio", "application/x-cpio");
        registerExtension("pgn", "application/x-chess-pgn");
        registerExtension("vcd", "application/x-cdlink");
        registerExtension("bcpio", "application/x-bcpio");
        registerExtension("rm", "application/vnd.rn-realmedia");
        registerExtension("ppt", "application/vnd.ms-powerpoint");
        registerExtension("mif", "application/vnd.mif");
        registerExtension("grxml", "application/srgs+xml");
        registerExtension("gram", "application/srgs");
        registerExtension("smil", "application/smil");
        registerExtension("smi", "application/smil");
        registerExtension("rdf", "application/rdf+xml");
        registerExtension("ogg", "application/x-ogg");
        registerExtension("oda", "application/oda");
        // Six extensions here map to application/octet-stream. exe, dll and class add three more
        // later, nine in all.
        registerExtension("dmg", "application/octet-stream");
        registerExtension("lzh", "application/octet-stream");
        registerExtension("so", "application/octet-stream");
        registerExtension("lha", "application/octet-stream");
        registerExtension("dms", "application/octet-stream");
        registerExtension("bin", "application/octet-stream");
        registerExtension("mathml", "application/mathml+xml");
        registerExtension("cpt", "application/mac-compactpro");
        registerExtension("hqx", "application/mac-binhex40");
        registerExtension("jnlp", "application/jnlp");
        registerExtension("ez", "application/andrew-inset");
        // Thirteen extensions, from txt to asc, map to text/plain, including source files and csv.
        registerExtension("txt", "text/plain");
        registerExtension("ini", "text/plain");
        registerExtension("c", "text/plain");
        registerExtension("h", "text/plain");
        registerExtension("cpp", "text/plain");
        registerExtension("cxx", "text/plain");
        registerExtension("cc", "text/plain");
        registerExtension("chh", "text/plain");
        registerExtension("java", "text/plain");
        registerExtension("csv", "text/plain");
        registerExtension("bat", "text/plain");
        registerExtension("cmd", "text/plain");
        registerExtension("asc", "text/plain");
        registerExtension("rtf", "text/rtf");
        registerExtension("rtx", "text/richtext");
        registerExtension("html", "text/html");
        registerExtension("htm", "text/html");
        // Archive types. gzip and gz share application/x-gzip, while tgz has a separate type.
        registerExtension("zip", "application/zip");
        registerExtension("rar", "application/x-rar-compressed");
        registerExtension("gzip", "application/x-gzip");
        registerExtension("gz", "application/x-gzip");
        registerExtension("tgz", "application/tgz");
        registerExtension("tar", "application/x-tar");
        // jpeg, jpg and jpe all map to image/jpeg.
        registerExtension("gif", "image/gif");
        registerExtension("jpeg", "image/jpeg");
        registerExtension("jpg", "image/jpeg");
        registerExtension("jpe", "image/jpeg");
        registerExtension("tiff", "image/tiff");
        registerExtension("tif", "image/tiff");
        registerExtension("png", "image/png");
        registerExtension("au", "audio/basic");
        registerExtension("snd", "audio/basic");
        registerExtension("wav", "audio/x-wav");
        registerExtension("mov", "video/quicktime");
        registerExtension("qt", "video/quicktime");
        // Four extensions, including abs, map to video/mpeg.
        registerExtension("mpeg", "video/mpeg");
        registerExtension("mpg", "video/mpeg");
        registerExtension("mpe", "video/mpeg");
        registerExtension("abs", "video/mpeg");
        // Office document formats, both the older binary types and the OpenXML and OpenDocument
        // ones.
        registerExtension("doc", "application/msword");
        registerExtension("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        registerExtension("odt", "application/vnd.oasis.opendocument.text");
        registerExtension("xls", "application/vnd.ms-excel");
        registerExtension("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        registerExtension("ods", "application/vnd.oasis.opendocument.spreadsheet");
        registerExtension("eps", "application/postscript");
        registerExtension("ai", "application/postscript");
        registerExtension("ps", "application/postscript");
        registerExtension("pdf", "application/pdf");
        // These repeat the octet-stream value from earlier entries. This is allowed because
        // duplicates are checked only on the extension key.
        registerExtension("exe", "application/octet-stream");
        registerExtension("dll", "application/octet-stream");
        registerExtension("class", "application/octet-stream");
        // Last forward entry. The table holds 172 entries, under the 192 resize threshold of
        // mimeByExtension.
        registerExtension("jar", "application/java-archive");
        // This assignment must come before the first registerMimeType call, which reads the field.
        // The 112 reverse entries stay well under the 192 resize threshold.
        extensionByMime = new HashMap<>(200);
        // The reverse table follows the forward table's order with one entry per MIME type. Each
        // chosen extension maps forward to the same MIME type, so reverse then forward returns the
        // starting type.
        registerMimeType("application/vnd.mozilla.xul+xml", "xul");
        registerMimeType("application/json", "json");
        registerMimeType("x-conference/x-cooltalk", "ice");
        registerMimeType("video/x-sgi-movie", "movie");
        registerMimeType("video/x-msvideo", "avi");
        registerMimeType("video/x-ms-wmv", "wmv");
        // video/vnd.mpegurl keeps m4u rather than mxu.
        registerMimeType("video/vnd.mpegurl", "m4u");
        registerMimeType("text/x-component", "htc");
        registerMimeType("text/x-setext", "etx");
        registerMimeType("text/vnd.wap.wmlscript", "wmls");
        registerMimeType("text/vnd.wap.wml", "wml");
        registerMimeType("text/tab-separated-values", "tsv");
        // text/sgml keeps sgml rather than sgm.
        registerMimeType("text/sgml", "sgml");
        registerMimeType("text/css", "css");
        registerMimeType("text/calendar", "ics");
        // The value matches the forward key exactly, so a round trip returns this same spelling.
        registerMimeType("model/vrml", "vrlm");
        registerMimeType("model/mesh", "mesh");
        registerMimeType("model/iges", "iges");
        registerMimeType("image/x-rgb", "rgb");
        registerMimeType("image/x-portable-pixmap", "ppm");
        registerMimeType("image/x-portable-graymap", "pgm");
        registerMimeType("image/x-portable-bitmap", "pbm");
        registerMimeType("image/x-portable-anymap", "pnm");
        registerMimeType("image/x-icon", "ico");
        registerMimeType("image/x-cmu-raster", "ras");
        registerMimeType("image/vnd.wap.wbmp", "wbmp");
        registerMimeType("image/vnd.djvu", "djvu");
        registerMimeType("image/svg+xml", "svg");
        registerMimeType("image/ief", "ief");
        registerMimeType("image/cgm", "cgm");
        registerMimeType("image/bmp", "bmp");
        registerMimeType("chemical/x-xyz", "xyz");
        registerMimeType("chemical/x-pdb", "pdb");
        registerMimeType("audio/x-pn-realaudio", "ra");
        registerMimeType("audio/x-mpegurl", "m3u");
        registerMimeType("audio/x-aiff", "aiff");
        // audio/mpeg keeps mp3. So mp1 looked up forward gives audio/mpeg, and that type looked up
        // in reverse gives mp3, not mp1.
        registerMimeType("audio/mpeg", "mp3");
        registerMimeType("audio/midi", "midi");
        registerMimeType("application/xml-dtd", "dtd");
        registerMimeType("application/xml", "xml");
        registerMimeType("application/xslt+xml", "xslt");
        registerMimeType("application/xhtml+xml", "xhtml");
        registerMimeType("application/x-wais-source", "src");
        registerMimeType("application/x-ustar", "ustar");
        registerMimeType("application/x-troff-ms", "ms");
        registerMimeType("application/x-troff-me", "me");
        registerMimeType("application/x-troff-man", "man");
        registerMimeType("application/x-troff", "roff");
        registerMimeType("application/x-texinfo", "texi");
        registerMimeType("application/x-tex", "tex");
        registerMimeType("application/x-tcl", "tcl");
        registerMimeType("application/x-sv4crc", "sv4crc");
        registerMimeType("application/x-sv4cpio", "sv4cpio");
        registerMimeType("application/x-stuffit", "sit");
        registerMimeType("application/x-shockwave-flash", "swf");
        registerMimeType("application/x-shar", "shar");
        registerMimeType("application/x-sh", "sh");
        registerMimeType("application/x-netcdf", "cdf");
        registerMimeType("application/x-latex", "latex");
        // Of the four koan extensions, only skm is kept.
        registerMimeType("application/x-koan", "skm");
        registerMimeType("application/x-javascript", "js");
        registerMimeType("application/x-hdf", "hdf");
        registerMimeType("application/x-gtar", "gtar");
        registerMimeType("application/x-futuresplash", "spl");
        registerMimeType("application/x-dvi", "dvi");
        registerMimeType("application/x-director", "dir");
        registerMimeType("application/x-csh", "csh");
        registerMimeType("application/x-cpio", "cpio");
        registerMimeType("application/x-chess-pgn", "pgn");
        registerMimeType("application/x-cdlink", "vcd");
        registerMimeType("application/x-bcpio", "bcpio");
        registerMimeType("application/vnd.rn-realmedia", "rm");
        registerMimeType("application/vnd.ms-powerpoint", "ppt");
        registerMimeType("application/vnd.mif", "mif");
        registerMimeType("application/srgs+xml", "grxml");
        registerMimeType("application/srgs", "gram");
        registerMimeType("application/smil", "smil");
        registerMimeType("application/rdf+xml", "rdf");
        registerMimeType("application/x-ogg", "ogg");
        registerMimeType("application/oda", "oda");
        registerMimeType("application/mathml+xml", "mathml");
        registerMimeType("application/mac-compactpro", "cpt");
        registerMimeType("application/mac-binhex40", "hqx");
        registerMimeType("application/jnlp", "jnlp");
        registerMimeType("application/andrew-inset", "ez");
        // text/plain keeps txt. For example, "java" maps forward to text/plain, and that maps back
        // to "txt".
        registerMimeType("text/plain", "txt");
        registerMimeType("text/rtf", "rtf");
        registerMimeType("text/richtext", "rtx");
        registerMimeType("text/html", "html");
        registerMimeType("application/zip", "zip");
        registerMimeType("application/x-rar-compressed", "rar");
        // application/x-gzip keeps gzip rather than gz.
        registerMimeType("application/x-gzip", "gzip");
        registerMimeType("application/tgz", "tgz");
        registerMimeType("application/x-tar", "tar");
        registerMimeType("image/gif", "gif");
        // image/jpeg keeps jpg, so jpeg and jpe come back as jpg.
        registerMimeType("image/jpeg", "jpg");
        registerMimeType("image/tiff", "tiff");
        registerMimeType("image/png", "png");
        registerMimeType("audio/basic", "au");
        registerMimeType("audio/x-wav", "wav");
        registerMimeType("video/quicktime", "mov");
        // video/mpeg keeps mpg, so "abs" maps forward to video/mpeg and back to "mpg".
        registerMimeType("video/mpeg", "mpg");
        registerMimeType("application/msword", "doc");
        registerMimeType("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx");
        registerMimeType("application/vnd.oasis.opendocument.text", "odt");
        registerMimeType("application/vnd.ms-excel", "xls");
        registerMimeType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx");
        registerMimeType("application/vnd.oasis.opendocument.spreadsheet", "ods");
        registerMimeType("application/postscript", "ps");
        registerMimeType("application/pdf", "pdf");
        // Any of the nine octet-stream extensions, such as "bin", comes back as "exe" from this
        // table.
        registerMimeType("application/octet-stream", "exe");
        registerMimeType("application/java-archive", "jar");
    }

    /**
     * Adds an extension to the forward table. The method is public, so it can also add entries
     * after initialization; HashMap does not synchronize, so such later calls need outside locking
     * against concurrent readers.
     */
    public static final void registerExtension(String extension, String mime) {
        HashMap<String, String> map = mimeByExtension;
        // put stores the new value before the check. On a duplicate, the new MIME type has already
        // replaced the old one when the exception is thrown. Thrown during static initialization,
        // this becomes ExceptionInInitializerError, and later uses of the class fail with
        // NoClassDefFoundError.
        if (map.put(extension, mime) != null) {
            String message = "Duplicated extension: " + extension;
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Adds an entry to the reverse table. It reads extensionByMime, so calling it while that field
     * is still null throws NullPointerException.
     */
    public static final void registerMimeType(String mime, String extension) {
        HashMap<String, String> map = extensionByMime;
        // As in the forward table, the replacing put happens before the duplicate check, so a
        // rejected MIME type is left mapped to its new extension.
        if (map.put(mime, extension) != null) {
            String message = "Duplicated Mimetype: " + mime;
            throw new IllegalArgumentException(message.toString());
        }
    }
}

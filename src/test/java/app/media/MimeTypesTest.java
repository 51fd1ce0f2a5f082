/*
 * Checks the two-way maps between file extensions and MIME types, and the error raised when an
 * extension is registered twice.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MimeTypesTest {
    @Test
    public void lookupsBothWays() {
        assertEquals("image/jpeg", MimeTypes.mimeByExtension.get("jpeg"));
        // The reverse map keeps one extension per type, so "jpeg" maps to image/jpeg while
        // image/jpeg maps back to "jpg", and dmg's type maps back to "exe".
        assertEquals("jpg", MimeTypes.extensionByMime.get("image/jpeg"));
        assertEquals("exe", MimeTypes.extensionByMime.get(MimeTypes.mimeByExtension.get("dmg")));
        // Lookups are case-sensitive.
        assertNull(MimeTypes.mimeByExtension.get("JPEG"));
        IllegalArgumentException repeat = assertThrows(IllegalArgumentException.class,
                () -> MimeTypes.registerExtension("png", "image/png"));
        // The message names the repeated extension.
        assertEquals("Duplicated extension: png", repeat.getMessage());
    }
}

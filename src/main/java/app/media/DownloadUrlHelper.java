package app.media;

/**
 * WebView downloads arrive as blob: URLs that only the page can read. The script built here reads
 * the blob in the page as a base64 data URL and hands it to the activity's "Android" interface.
 */
public final class DownloadUrlHelper {
    public String toLoadUrl(String blobUrl) {
        return "javascript:(function(){var xhr=new XMLHttpRequest();"
                + "xhr.open('GET','" + blobUrl + "',true);xhr.responseType='blob';"
                + "xhr.onload=function(){if(this.status==200){var reader=new FileReader();"
                + "reader.onloadend=function(){Android.saveBase64Data(reader.result);};"
                + "reader.readAsDataURL(this.response);}};xhr.send();})()";
    }
}

// Stand-in for Firebase Messaging's notification image download (not served): fetches and decodes an image.
package i7;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class t_2 {
    public URL a;

    public Bitmap c() throws IOException {
        try (InputStream in = a.openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Failed to decode image: " + a);
            }
            return bitmap;
        }
    }
}

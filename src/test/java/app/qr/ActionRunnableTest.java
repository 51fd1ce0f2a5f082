/*
 * Robolectric tests of two ActionRunnable forms. One passes an event to the handler held as an
 * entry's key. The other reads an image from a URL and completes a task either with the decoded
 * bitmap or with the I/O exception.
 */
package app.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void eventGoesToTheEntrysHandler() {
        List<z6.a_2> handled = new ArrayList<>();
        z6.a_2 event = new z6.a_2();
        z6.b_2 handler = handled::add;
        // Only the entry's key is used, so the value can be null.
        new ActionRunnable(new AbstractMap.SimpleEntry<>(handler, null), event).run();
        assertEquals(List.of(event), handled);
    }

    @Test
    public void downloadCompletesTheTaskWithBitmapOrException() throws IOException {
        File file = folder.newFile("image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 3 by 2 PNG, so actual decoding takes place.
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        i7.t_2 download = new i7.t_2();
        download.a = file.toURI().toURL();
        k5.j_2 completion = new k5.j_2();
        new ActionRunnable(download, completion).run();
        // The completed value is the decoded Bitmap, three pixels wide.
        assertEquals(3, ((Bitmap) completion.a.j(IOException.class)).getWidth());

        // A URL to a file that does not exist.
        download.a = new File(folder.getRoot(), "missing.png").toURI().toURL();
        k5.j_2 failed = new k5.j_2();
        new ActionRunnable(download, failed).run();
        try {
            failed.a.j(IOException.class);
            // Reaching this line means the task completed without an exception.
            throw new AssertionError("no exception");
        } catch (FileNotFoundException expected) {
            // The failure arrives as FileNotFoundException, and its message names the missing
            // file.
            assertTrue(expected.getMessage().contains("missing.png"));
        }
    }
}

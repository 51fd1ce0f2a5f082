/*
 * Writes a bitmap out as a full-quality JPEG, either into a shared DCIM/Whatscan gallery folder or
 * into a fixed cache file that is offered to other apps through the system share chooser. On API
 * 29 and later the gallery save goes through MediaStore with a relative path. Below that, it
 * derives the storage root from the app's external files path, writes the file directly, then
 * broadcasts a media-scan request for it. Failures are printed rather than thrown, so callers get
 * no result back. A separate helper walks a view tree and installs a touch listener on every view
 * in it that is not an EditText.
 */
package app.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.cyvalix.whatscan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class ImageSaver {
    public static final void saveBitmapToGallery(Context context, Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver ContentR = context.getContentResolver();
            ContentValues contentV = new ContentValues();
            // Names the image after the current epoch milliseconds, so 123456789 becomes
            // "123456789.jpg"; two saves in the same millisecond ask for the same name.
            String displayName = String.format("%d.jpg", Arrays.copyOf(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1));
            contentV.put("_display_name", displayName);
            contentV.put("mime_type", "image/jpeg");
            contentV.put("relative_path", "DCIM/Whatscan");
            // The row is created first and the bitmap is then streamed into its URI. The keys are
            // the raw MediaStore column names, and relative_path places the file under
            // DCIM/Whatscan.
            Uri imageUri = ContentR.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentV);
            try {
                OutputStream outputStream = ContentR.openOutputStream(imageUri);
                try {
                    // Quality 100 is the top of the 0 to 100 range. A false return becomes an
                    // IOException, which the inner catch sees first to close the stream; it then
                    // rethrows to the outer catch, where it is only printed.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                        throw new IOException("Couldn't save bitmap");
                    }
                    // The toast is reached only after compress has succeeded.
                    Toast.makeText(context, context.getString(R.string.qr_code_saved_to_gallery), Toast.LENGTH_SHORT).show();
                } catch (Throwable throwable) {
                    // Closes the stream and then rethrows the original throwable. Anything other
                    // than an IOException therefore leaves this method after the close.
                    CloseableKt.closeFinally(outputStream, throwable);
                    throw throwable;
                }
                // Closes the stream on the success path. An IOException from this close is caught
                // below, after the toast has already been shown.
                CloseableKt.closeFinally(outputStream, null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            String externalPath;
            Log.i("SDKVersion", "Bellow 29");
            // getExternalFilesDir can return null when shared storage is unavailable. In that case
            // storageRoot stays empty and the target becomes the relative path DCIM/Whatscan.
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                externalPath = externalFilesDir.getAbsolutePath();
            } else {
                externalPath = null;
            }
            String storageRoot = "";
            if (externalPath != null) {
                // Strip the app-specific "Android/data/<package>/files" part to get the storage root.
                String appDataPath = new StringBuilder("Android/data/com.cyvalix.whatscan").append(File.separator).append("files").toString();
                // Removes every occurrence of appDataPath. For example,
                // "/storage/emulated/0/Android/data/com.cyvalix.whatscan/files" becomes
                // "/storage/emulated/0/". When there is no match, externalPath is kept whole.
                int index = StringsKt.indexOf(externalPath, appDataPath, 0, false);
                if (index >= 0) {
                    int length = appDataPath.length();
                    // step is how far the search advances past each match. It is at least 1, so
                    // the loop always moves forward.
                    int step = 1;
                    if (length >= 1) {
                        step = length;
                    }
                    // The capacity reserves room for the path minus one copy of the pattern.
                    int capacity = externalPath.length() - length;
                    if (capacity < 0) {
                        throw new OutOfMemoryError();
                    }
                    StringBuilder builder = new StringBuilder(capacity);
                    int start = 0;
                    // Each pass copies the text between the end of the previous match and the
                    // current match, then searches again from just past that match. indexOf
                    // returns -1 when no match remains, which ends the loop.
                    do {
                        builder = builder.append(externalPath, start, index).append("");
                        start = index + length;
                        if (index >= externalPath.length()) {
                            break;
                        }
                        index = StringsKt.indexOf(externalPath, appDataPath, index + step, false);
                    } while (index > 0);
                    // Appends whatever follows the last match. For the example above this is the
                    // empty tail after "files".
                    externalPath = builder.append(externalPath, start, externalPath.length()).toString();
                }
                storageRoot = externalPath;
            }
            // In the stripped case storageRoot ends with a separator, so plain concatenation gives
            // "/storage/emulated/0/DCIM/Whatscan".
            File directory = new File(storageRoot + "DCIM/Whatscan");
            String fileName;
            File imageFile;
            // Both branches build the same path and write it the same way; the only difference is
            // the mkdir call in the else branch.
            if (directory.exists()) {
                StringBuilder pathBuilder = new StringBuilder(storageRoot).append("DCIM/Whatscan/");
                fileName = String.format("%d.jpg", Arrays.copyOf(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1));
                String imagePath = pathBuilder.append(fileName).toString();
                imageFile = new File(imagePath);
                // try-with-resources closes the stream. Any exception, including the one thrown on
                // a false compress, is printed and returns before the scan and the toast.
                try (OutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                        throw new IOException("Couldn't save bitmap");
                    }
                    fileOutputStream.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            } else {
                // mkdir creates only the last level, and its result is ignored. If it fails,
                // FileOutputStream throws below and the method returns.
                directory.mkdir();
                StringBuilder pathBuilder = new StringBuilder(storageRoot).append("DCIM/Whatscan/");
                fileName = String.format("%d.jpg", Arrays.copyOf(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1));
                String imagePath = pathBuilder.append(fileName).toString();
                imageFile = new File(imagePath);
                try (OutputStream fileOutputStream2 = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream2)) {
                        throw new IOException("Couldn't save bitmap");
                    }
                    fileOutputStream2.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            }
            try {
                // Asks the media scanner to index the new file so gallery apps can list it.
                scanMediaFile(context, imageFile);
                Toast.makeText(context, context.getString(R.string.qr_code_saved_to_gallery), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static final void shareBitmap(Context context, Bitmap bitmap) {
        // Writes to a fixed path, cache/images/image.jpg, so each call overwrites the previously
        // shared image. mkdirs creates any missing parents.
        File file = new File(context.getCacheDir(), "images");
        file.mkdirs();
        try (OutputStream fileOutputStream = new FileOutputStream(file + "/image.jpg")) {
            // The compress result is not checked. The share step below depends only on whether the
            // file exists.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        File imagesDir = new File(context.getCacheDir(), "images");
        File imageFile = new File(imagesDir, "image.jpg");
        Intent intent = new Intent("android.intent.action.SEND");
        // When the file is missing, nothing is launched and the method returns silently.
        if (imageFile.exists()) {
            intent.setType("image/*");
            // getUriForFile needs a FileProvider declared with the authority "<package>.provider"
            // whose configured paths include the cache images directory; otherwise it throws
            // IllegalArgumentException. The content URI lets the receiving app read a file in this
            // app's private cache.
            intent.putExtra("android.intent.extra.STREAM",
                    FileProvider.getUriForFile(context.getApplicationContext(),
                    context.getApplicationContext().getPackageName() + ".provider", imageFile));
            // The chooser title is the file name, image.jpg. No FLAG_ACTIVITY_NEW_TASK is added,
            // so the context should be an Activity; from other contexts, startActivity without
            // that flag can throw.
            context.startActivity(Intent.createChooser(intent, imageFile.getName()));
        }
    }

    public static final void scanMediaFile(Context context, File file) {
        // The broadcast is fire-and-forget. It gives no callback, so the caller cannot tell when
        // or whether the file was indexed.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }

    // Installs the touch listener on this view and every descendant except text fields.
    @SuppressLint("ClickableViewAccessibility")
    public static final void attachTouchListeners(View view, Activity activity) {
        // setOnTouchListener replaces any listener already on the view. Each view gets its own new
        // listener instance tied to the activity.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new OutsideEditTextTouchListener(activity));
        }
        // Recursion walks the tree depth-first. Only children present at call time are covered, so
        // views added later get no listener.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                attachTouchListeners(child, activity);
            }
        }
    }
}

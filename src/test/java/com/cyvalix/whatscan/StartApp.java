/*
 * Resolves the launcher through the manifest, then makes the activity visible so its decor view is
 * laid out with a real size before being drawn into an ARGB bitmap and compressed to PNG. The same
 * view tree is then walked depth-first to print each visible, non-empty text.
 */
package com.cyvalix.whatscan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app: launches the activity the manifest marks as launcher, saves its screen as
 * target/screen.png and prints the texts it shows. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName loads the launcher class named by the resolved Intent; the cast to an
        // Activity class is unchecked, hence the suppression.
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // visible() attaches the window so the decor view gets a non-zero width and height;
        // createBitmap throws on a zero size.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // target/screen.png is relative to the working directory, so the run expects to start at
        // the project root.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getSimpleName() + "; saved target/screen.png");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Only shown, non-empty TextViews print, so hidden or blank labels are skipped; buttons
        // print too because they extend TextView.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // Children are visited in index order, so texts appear depth-first in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

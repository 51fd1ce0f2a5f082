/*
 * Holds the root, an icon, a footer and the code scanner view of a scanning screen, chosen from
 * ten views handed to the constructor.
 */
package app.layout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.budiyev.android.codescanner.CodeScannerView;

public final class ScannerBinding {

    public final ConstraintLayout root;

    public final ImageView icon;

    public final LinearLayout footer;

    public final CodeScannerView codeScannerView;

    /**
     * The three guidelines, the second ConstraintLayout and both text views are accepted but not
     * stored, so this binding exposes only four views.
     */
    public ScannerBinding(ConstraintLayout root, ImageView icon,
                          Guideline guideStart, Guideline guideTop, Guideline guideEnd,
                          LinearLayout footer,
                          CodeScannerView codeScannerView, ConstraintLayout container,
                          TextView title, TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.footer = footer;
        this.codeScannerView = codeScannerView;
    }
}

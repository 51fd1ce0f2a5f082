/*
 * Holds the views of the scan result sheet that other code needs: four action buttons, the code
 * image and its text. The root, grid and guidelines are only passed in.
 */
package app.layout;

import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds the scan result sheet's views that are stored in the fields below.
 */
public final class SheetQrBinding {

    public final AppCompatButton btnCopy;

    public final AppCompatButton btnSave;

    public final AppCompatButton btnSearch;

    public final AppCompatButton btnShare;

    public final ImageView ivQrCode;

    public final TextView tvQRText;

    /**
     * The grid and guideline arguments only fill the constructor's shape. None of them is kept, so
     * the sheet's root cannot be reached through this object.
     */
    public SheetQrBinding(ConstraintLayout root, AppCompatButton btnCopy, AppCompatButton btnSave,
                          AppCompatButton btnSearch, AppCompatButton btnShare, GridLayout buttonGrid,
                          Guideline guideBottom, Guideline guideStart, Guideline guideEnd, Guideline guideTop,
                          ImageView ivQrCode, TextView tvQRText) {
        this.btnCopy = btnCopy;
        this.btnSave = btnSave;
        this.btnSearch = btnSearch;
        this.btnShare = btnShare;
        this.ivQrCode = ivQrCode;
        this.tvQRText = tvQRText;
    }
}

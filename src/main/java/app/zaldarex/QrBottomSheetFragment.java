/*
 * Shows a bottom sheet for one scanned code: it inflates the sheet layout, binds its views by
 * hand, and renders the scanned text as a QR image above the text itself. The text arrives in the
 * fragment arguments under "QRCodeData", put there by whoever creates the sheet. Once the views
 * are bound, each of the four buttons gets a ResultButtonListener holding this fragment and an
 * index from 0 to 3. A launcher for multiple permission requests is also registered, with a
 * DispatchWrapper around the fragment. The binding, text and bitmap fields are all set during
 * onViewCreated, so they hold nothing usable before it runs.
 */
package app.zaldarex;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.cyvalix.whatscan.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import app.layout.SheetQrBinding;
import app.qr.DispatchWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class QrBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Set once in onViewCreated after every required view is found; it stays null if any view is
     * missing, since the method throws before assigning it.
     */
    public SheetQrBinding binding;
    public boolean readPermissionGranted;
    public boolean writePermissionGranted;
    public ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * The rendered QR image, set from the encoded matrix before it is shown.
     */
    public Bitmap qrCodeBitmap;
    /**
     * Starts empty and is replaced with the argument text in onViewCreated.
     */
    public String qrData = "";

    /**
     * Binds views in a fixed order and records each id before its lookup, so when a lookup returns
     * null the chain falls through to the end and the error names that exact view. For example, if
     * btn_save is absent, id holds R.id.btn_save and the thrown message carries its resource name.
     * With all eleven child views found, the method builds the binding, renders the QR image,
     * fills in the text, wires the buttons and returns early.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = R.id.btn_Copy;
        AppCompatButton appCompatButton = ViewBindings.findChildViewById(view, R.id.btn_Copy);
        if (appCompatButton != null) {
            id = R.id.btn_save;
            AppCompatButton appCompatButton2 = ViewBindings.findChildViewById(view, R.id.btn_save);
            if (appCompatButton2 != null) {
                id = R.id.btn_Search;
                AppCompatButton appCompatButton3 = ViewBindings.findChildViewById(view, R.id.btn_Search);
                if (appCompatButton3 != null) {
                    id = R.id.btn_share;
                    AppCompatButton appCompatButton4 = ViewBindings.findChildViewById(view, R.id.btn_share);
                    if (appCompatButton4 != null) {
                        id = R.id.gridLayout3;
                        GridLayout gridLayout = ViewBindings.findChildViewById(view, R.id.gridLayout3);
                        if (gridLayout != null) {
                            id = R.id.guidelineBottom;
                            Guideline guideline = ViewBindings.findChildViewById(view, R.id.guidelineBottom);
                            if (guideline != null) {
                                id = R.id.guidelineLeft;
                                Guideline guideline2 = ViewBindings.findChildViewById(view, R.id.guidelineLeft);
                                if (guideline2 != null) {
                                    id = R.id.guidelineRight;
                                    Guideline guideline3 = ViewBindings.findChildViewById(view, R.id.guidelineRight);
                                    if (guideline3 != null) {
                                        id = R.id.guidelineTop;
                                        Guideline guideline4 = ViewBindings.findChildViewById(view, R.id.guidelineTop);
                                        if (guideline4 != null) {
                                            id = R.id.iv_qr_code;
                                            ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_qr_code);
                                            if (imageView != null) {
                                                id = R.id.tv_QRText;
                                                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_QRText);
                                                if (textView != null) {
                                                    // The root view itself is cast to ConstraintLayout
                                                    // as the binding's root, so the layout's top element
                                                    // must be one.
                                                    this.binding = new SheetQrBinding((ConstraintLayout) view, appCompatButton, appCompatButton2, appCompatButton3, appCompatButton4, gridLayout, guideline, guideline2, guideline3, guideline4, imageView, textView);
                                                    Bundle arguments = getArguments();
                                                    // Arguments are required, so a sheet created without
                                                    // them fails here rather than showing an empty code.
                                                    if (arguments == null) {
                                                        throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
                                                    }
                                                    // String.valueOf turns a missing "QRCodeData" entry
                                                    // into the four-letter text "null", which is then
                                                    // encoded and shown like any scan.
                                                    String data = String.valueOf(arguments.getString("QRCodeData"));
                                                    this.qrData = data;
                                                    Intrinsics.checkNotNullParameter(data, "data");
                                                    QRCodeWriter writer = new QRCodeWriter();
                                                    Bitmap bitmap;
                                                    try {
                                                        // ZXing is asked for a 300 by 300 matrix. The loops
                                                        // below use the matrix's own width and height, so
                                                        // they cover every cell even if the writer returns a
                                                        // different size.
                                                        BitMatrix matrix = writer.encode(data, BarcodeFormat.QR_CODE, 300, 300);
                                                        int width = matrix.getWidth();
                                                        int height = matrix.getHeight();
                                                        // RGB_565 has no alpha, which is enough here since
                                                        // every pixel is set to opaque black or white.
                                                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                                                        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(width,height,Bitmap.Config.RGB_565)");
                                                        for (int x = 0; x < width; x++) {
                                                            for (int y = 0; y < height; y++) {
                                                                // A set matrix cell becomes a black pixel and a
                                                                // clear one white, one bitmap pixel per cell, so a
                                                                // 300 by 300 matrix takes 90,000 setPixel calls.
                                                                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                                                            }
                                                        }
                                                    } catch (WriterException e) {
                                                        // An encoding failure is printed and leaves bitmap
                                                        // null. That sends control to the throw below, so no
                                                        // text or button listeners are set up for that
                                                        // sheet.
                                                        bitmap = null;
                                                        e.printStackTrace();
                                                    }
                                                    if (bitmap != null) {
                                                        this.qrCodeBitmap = bitmap;
                                                        SheetQrBinding binding2 = this.binding;
                                                        Intrinsics.checkNotNull(binding2);
                                                        ImageView imageView2 = binding2.ivQrCode;
                                                        Bitmap bitmap2 = this.qrCodeBitmap;
                                                        if (bitmap2 != null) {
                                                            imageView2.setImageBitmap(bitmap2);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("qrCodeBitmap");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("bmp");
                                                        throw null;
                                                    }
                                                    SheetQrBinding binding3 = this.binding;
                                                    Intrinsics.checkNotNull(binding3);
                                                    binding3.tvQRText.setText(this.qrData);
                                                    SheetQrBinding binding4 = this.binding;
                                                    Intrinsics.checkNotNull(binding4);
                                                    // The listeners are told apart only by the index
                                                    // passed with the fragment: 0 save, 1 share, 2 copy,
                                                    // 3 search.
                                                    binding4.btnSave.setOnClickListener(new ResultButtonListener(this, 0));
                                                    SheetQrBinding binding5 = this.binding;
                                                    Intrinsics.checkNotNull(binding5);
                                                    binding5.btnShare.setOnClickListener(new ResultButtonListener(this, 1));
                                                    SheetQrBinding binding6 = this.binding;
                                                    Intrinsics.checkNotNull(binding6);
                                                    binding6.btnCopy.setOnClickListener(new ResultButtonListener(this, 2));
                                                    SheetQrBinding binding7 = this.binding;
                                                    Intrinsics.checkNotNull(binding7);
                                                    binding7.btnSearch.setOnClickListener(new ResultButtonListener(this, 3));
                                                    // register the launcher that requests the permissions
                                                    this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new DispatchWrapper(this));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; id still holds the id of that missing
        // view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself. onViewCreated then receives this same view to bind.
        View inflate = layoutInflater.inflate(R.layout.fragment_qr_scanner_bottom_sheet, viewGroup, false);
        return inflate;
    }
}

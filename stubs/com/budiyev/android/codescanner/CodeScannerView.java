// Stand-in for the code-scanner library's preview view (the library is not served; there is no camera here).
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package app.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Set on every view but text fields: a touch there hides the soft keyboard.
 */
public final class OutsideEditTextTouchListener implements View.OnTouchListener {
    public final Activity activity;

    public OutsideEditTextTouchListener(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // false lets the touch go on to the view's own handling
        return false;
    }
}

package app.text;

import android.widget.EditText;

public final class ViewText {
    /** The field's current text as a String. */
    public static String textOf(EditText field) {
        return field.getText().toString();
    }
}

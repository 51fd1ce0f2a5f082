package validation;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Hands a rule's outcome, with the field it checked, to the caller's function. */
public final class RuleCallback {
    public final Function3<Boolean, String, EditText, Unit> onResult;
    public final FieldValidation validation;

    public RuleCallback(Function3<Boolean, String, EditText, Unit> onResult, FieldValidation validation) {
        this.onResult = onResult;
        this.validation = validation;
    }

    public void report(boolean valid, String message) {
        onResult.invoke(valid, message, validation.field);
    }
}

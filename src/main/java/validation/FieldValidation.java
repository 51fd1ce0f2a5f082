package validation;

import android.widget.EditText;

import java.util.List;

/** A form field with the rules its text must pass. */
public final class FieldValidation {
    public final EditText field;
    public final List<TextRule> rules;

    public FieldValidation(EditText field, List<TextRule> rules) {
        this.field = field;
        this.rules = rules;
    }
}

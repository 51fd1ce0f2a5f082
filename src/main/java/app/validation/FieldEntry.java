package app.validation;

import android.widget.EditText;

import java.util.List;

/** A form field with the rules its text must pass. */
public final class FieldEntry {
    public final EditText field;
    public final List<? extends Validator> validators;

    public FieldEntry(EditText field, List<? extends Validator> validators) {
        this.field = field;
        this.validators = validators;
    }
}

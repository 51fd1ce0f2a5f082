package app.validation;

/** Writes a rule's outcome for one field into the shared result. */
public final class ValidationCallback {
    public final ValidationResult result;
    public final FieldEntry entry;

    public ValidationCallback(ValidationResult result, FieldEntry entry) {
        this.result = result;
        this.entry = entry;
    }

    public void report(boolean valid, String message) {
        result.valid.element = valid;
        result.errorMessage.element = message;
        result.errorView.element = entry.field;
    }
}

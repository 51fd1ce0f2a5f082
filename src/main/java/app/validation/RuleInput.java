package app.validation;

/**
 * One rule over a field's text. Rule 0 wants any text; rule 1 wants a phone number, digits only.
 */
public class RuleInput implements Validator {
    public final String text;
    public final int rule;

    public RuleInput(String text, int rule) {
        this.text = text;
        this.rule = rule;
    }

    /** The message for text that breaks the rule, or null when it passes. */
    public final String error() {
        if (text.trim().isEmpty()) {
            return "This field is required";
        }
        if (rule == 1 && !text.matches("[0-9]+")) {
            return "Enter digits only";
        }
        return null;
    }

    @Override
    public void validate(ValidationCallback callback) {
        String error = error();
        callback.report(error == null, error == null ? "" : error);
    }
}

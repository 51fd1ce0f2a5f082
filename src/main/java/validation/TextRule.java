package validation;

import app.validation.RuleInput;

/** The same rules as RuleInput, reporting through a RuleCallback. */
public final class TextRule extends RuleInput {
    public TextRule(String text, int rule) {
        super(text, rule);
    }

    public void validate(RuleCallback callback) {
        String error = error();
        callback.report(error == null, error == null ? "" : error);
    }
}

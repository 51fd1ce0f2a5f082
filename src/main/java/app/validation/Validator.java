/*
 * One rule over a field's text. It reports its outcome through the callback instead of returning
 * it.
 */
package app.validation;

public interface Validator {
    void validate(ValidationCallback callback);
}

package app.validation;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/** Where a rule's outcome is written: whether it passed, its message and the field it checked. */
public final class ValidationResult {
    public final BooleanRef valid;
    public final ObjectRef errorMessage;
    public final ObjectRef errorView;

    public ValidationResult(BooleanRef valid, ObjectRef errorMessage, ObjectRef errorView) {
        this.valid = valid;
        this.errorMessage = errorMessage;
        this.errorView = errorView;
    }
}

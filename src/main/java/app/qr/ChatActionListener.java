/*
 * Routes clicks from DirectChatActivity's buttons and from a Snackbar's action through one
 * onClick, casting owner according to kind. The send path reads the phone and message fields from
 * the activity's binding and runs each field's validators. The validators write into one shared
 * ValidationResult. Based on that result, the listener either calls WhatsAppSender.sendToWhatsApp
 * or passes the recorded error view and message to showError.
 */
package app.qr;

import android.view.View;
import android.widget.EditText;

import app.layout.CountryPickerBinding;
import app.text.ViewText;
import app.validation.FieldEntry;
import app.validation.RuleInput;
import app.validation.ValidationCallback;
import app.validation.ValidationResult;
import app.validation.Validator;

import com.cyvalix.whatscan.DirectChatActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * One listener for several views, chosen by kind: 0 finishes the activity, 1 validates the form
 * and sends, any other value (2 from the Snackbar constructor) dismisses the Snackbar.
 */
public final class ChatActionListener implements View.OnClickListener {
    
    /**
     * Either a DirectChatActivity or a Snackbar. onClick casts it by kind, so a kind that does not
     * match the owner's type throws ClassCastException.
     */
    public final Object owner;
    public final int kind;
    
    /**
     * branchId must be 0 or 1 here; any other value would send the activity into the Snackbar
     * cast.
     */
    public ChatActionListener(final DirectChatActivity activity, final int branchId) {
        this.owner = activity;
        this.kind = branchId;
    }
    
    /**
     * The kind is fixed at 2 so that this owner always reaches the default branch.
     */
    public ChatActionListener(final Snackbar snackbar) {
        this.owner = snackbar;
        this.kind = 2;
    }
    
    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0: {
                final DirectChatActivity activity = (DirectChatActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                final DirectChatActivity activity = (DirectChatActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                CountryPickerBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                EditText field0 = binding.etPhoneNumber;
                Intrinsics.checkNotNullExpressionValue(field0, "binding.etPhoneNumber");

                binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                EditText field1 = binding.etMessage;
                Intrinsics.checkNotNullExpressionValue(field1, "binding.etMessage");

                // Created before validation but used only after it, either to send or to show the
                // error.
                WhatsAppSender sender = new WhatsAppSender(activity);

                // The phone number is checked with rule 1, the message with rule 0
                List<FieldEntry> fields = CollectionsKt.listOf(new FieldEntry[]{
                        new FieldEntry(field0, CollectionsKt.listOf(new RuleInput(
                                ViewText.textOf(field0), 1))),
                        new FieldEntry(field1, CollectionsKt.listOf(new RuleInput(
                                ViewText.textOf(field1), 0)))
                });

                // Validators report back through the callback into valid, errorMessage and errorView
                BooleanRef valid = new BooleanRef();
                ObjectRef errorMessage = new ObjectRef<>();
                errorMessage.element = "";
                ObjectRef errorView = new ObjectRef<>();
                // valid starts false, so a field whose validators never report success leaves the
                // form invalid.
                ValidationResult result = new ValidationResult(valid, errorMessage, errorView);

                for (FieldEntry entry : fields) {
                    Objects.requireNonNull(entry);

                    for (Validator validator : entry.validators) {
                        // A fresh callback per validator ties what it reports to this entry and to
                        // the shared result.
                        ValidationCallback callback = new ValidationCallback(result, entry);
                        validator.validate(callback);
                    }

                    // Stops at the first field still marked invalid, so later fields cannot
                    // overwrite its error. Example: a rejected phone number ends the loop before
                    // the message's validator runs.
                    if (!valid.element) break;
                }

                if (valid.element) {
                    sender.sendToWhatsApp();
                } else {
                    // Here a callback must have stored the failing view; checkNotNull throws if
                    // none did.
                    Object errorTarget = errorView.element;
                    Intrinsics.checkNotNull(errorTarget);
                    sender.showError((EditText) errorTarget, (String) errorMessage.element);
                }
                return;
            }
            default: {
                final Snackbar snackbar = (Snackbar) owner;
                Intrinsics.checkNotNullParameter(snackbar, "$snackbar");
                snackbar.dismiss();
                return;
            }
        }
    }
}

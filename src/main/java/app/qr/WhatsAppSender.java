/*
 * Builds a WhatsApp click-to-chat link from DirectChatActivity's form and launches it.
 * sendToWhatsApp copies the message, the number and the selected country code from the binding
 * into the activity's fields. It joins the code and number into actualNumber and puts the
 * URL-encoded message in the query. It then targets the regular app if installed, otherwise the
 * business app, otherwise any handler of the link. Any exception inside the launch block becomes a
 * toast. showError marks a field with a message and moves focus to it.
 */
package app.qr;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import app.layout.CountryPickerBinding;
import app.text.ViewText;

import com.cyvalix.whatscan.DirectChatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppSender {
    
    public final DirectChatActivity activity;
    
    public WhatsAppSender(final DirectChatActivity activity) {
        this.activity = activity;
    }
    
    public void sendToWhatsApp() {
        String countryCode;
        String number;
        String url;
        String packageName;
        
        CountryPickerBinding binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        EditText field0 = binding.etMessage;
        Intrinsics.checkNotNullExpressionValue(field0, "binding.etMessage");
        // The values are stored on the activity and read back from those fields below, not passed
        // along as locals.
        activity.message = ViewText.textOf(field0);
        
        binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        EditText field1 = binding.etPhoneNumber;
        Intrinsics.checkNotNullExpressionValue(field1, "binding.etPhoneNumber");
        activity.number = ViewText.textOf(field1);
        
        binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        String countryCodeSelected = binding.countryPicker.getSelectedCountryCode();
        Intrinsics.checkNotNullExpressionValue(countryCodeSelected, "binding.ccp.selectedCountryCode");
        activity.ccp = countryCodeSelected;
        
        countryCode = activity.ccp;
        if (countryCode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ccp");
            throw null;
        }
        number = activity.number;
        if (number == null) {
            Intrinsics.throwUninitializedPropertyAccessException("number");
            throw null;
        }
        // Plain concatenation with no separator: code "1" and number "5550100" give "15550100".
        activity.actualNumber = Intrinsics.stringPlus(countryCode, number);
        
        try {
            Intrinsics.checkNotNullExpressionValue(activity.getPackageManager(), "packageManager");
            String actualNumber = activity.actualNumber;
            if (actualNumber == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actualNumber");
                throw null;
            }
            String message = activity.message;
            if (message == null) {
                Intrinsics.throwUninitializedPropertyAccessException("message");
                throw null;
            }
            url = (new StringBuilder())
                    .append("https://api.whatsapp.com/send?phone=")
                    .append(actualNumber)
                    .append("&text=")
                    .append(Uri.encode(message))
                    .toString();
            Intent intent = new Intent("android.intent.action.VIEW");
            Context context = activity;
            intent.setData(Uri.parse(url));
            
            packageName = "com.whatsapp";
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            
            boolean isWhatsAppAvailable;
            try {
                // getPackageInfo throws when the package is not installed; the catch turns that
                // into false.
                context.getPackageManager().getPackageInfo(packageName, 1);
                isWhatsAppAvailable = true;
            } catch (Exception e) {
                isWhatsAppAvailable = false;
            }
            
            packageName = "com.whatsapp.w4b";
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            
            boolean isWhatsApp4BAvailable;
            try {
                context.getPackageManager().getPackageInfo(packageName, 1);
                isWhatsApp4BAvailable = true;
            } catch (Exception e) {
                isWhatsApp4BAvailable = false;
            }
            
            // Simple WhatsApp
            if (isWhatsAppAvailable) {
                intent.setPackage("com.whatsapp");
                Log.i("Whatsapp", "Simple");
                
                // WhatsApp Business
            } else if (isWhatsApp4BAvailable) {
                intent.setPackage("com.whatsapp.w4b");
                Log.i("Whatsapp", "Business");
            }

            // If no activity can take the intent, the exception goes on to the error toast below.
            activity.startActivity(intent);
            
        } catch (Exception e) {
            // Shows "Error" followed by the exception's toString on the next line.
            Toast.makeText(activity,
                    Intrinsics.stringPlus("Error\n", e), Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * The precondition checks only the message; a null field would fail at setError.
     */
    public void showError(
            final EditText field,
            final String message) {
        Intrinsics.checkNotNullParameter(message, "error");
        field.setError(message);
        // Requesting focus moves the cursor to the failing field, which brings its error into
        // view.
        field.requestFocus();
    }
}

/*
 * Holds references to the views of a country-picker form: a root, logo, submit button, picker,
 * container and two text inputs. The constructor receives sixteen views in layout order but keeps
 * only seven of them as fields.
 */
package app.layout;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.hbb20.CountryCodePicker;

public final class CountryPickerBinding {

    public final ConstraintLayout root;

    public final ImageView logo;

    public final AppCompatButton submitButton;

    public final CountryCodePicker countryPicker;

    public final ConstraintLayout container;

    /**
     * The message and phone number inputs follow the picker in the argument list; keep that order
     * when constructing.
     */
    public final EditText etMessage;

    public final EditText etPhoneNumber;

    /**
     * Two ConstraintLayout arguments sit side by side after the picker, and only the second
     * becomes container. Swapping them at a call site still compiles but binds the wrong view. The
     * guidelines, wrapper and four text views are accepted but not stored.
     */
    public CountryPickerBinding(ConstraintLayout root, ImageView logo,
                                AppCompatButton submitButton,
                                CountryCodePicker countryPicker,
                                ConstraintLayout containerLayout,
                                ConstraintLayout container,
                                EditText messageInput, EditText phoneInput,
                                Guideline guideStart, Guideline guideTop, Guideline guideEnd,
                                ConstraintLayout wrapper,
                                TextView title, TextView subtitle,
                                TextView label,
                                TextView desc) {
        this.root = root;
        this.logo = logo;
        this.submitButton = submitButton;
        this.countryPicker = countryPicker;
        this.container = container;
        this.etMessage = messageInput;
        this.etPhoneNumber = phoneInput;
    }
}

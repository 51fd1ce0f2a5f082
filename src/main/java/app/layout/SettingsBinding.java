/*
 * Holds references to a settings screen's views: root, avatar image, three buttons, a text input,
 * a shaped avatar and a container. The constructor takes seventeen views in layout order and
 * stores eight of them.
 */
package app.layout;

import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

public final class SettingsBinding {

    public final ConstraintLayout root;

    public final ImageView avatar;

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final EditText inputField;

    public final ShapeableImageView shapeAvatar;

    public final ConstraintLayout container;

    /**
     * The three buttons map to firstButton, secondButton and thirdButton strictly by position. Of
     * the two ConstraintLayouts after shapeAvatar, only the first becomes container. The grid,
     * guidelines, second layout and text views are dropped, so reordering arguments of the same
     * type silently rebinds fields.
     */
    public SettingsBinding(ConstraintLayout root, ImageView avatar,
                           AppCompatButton firstButton,
                           AppCompatButton secondButton,
                           AppCompatButton thirdButton,
                           EditText inputField,
                           GridLayout buttonGrid,
                           Guideline guideStart, Guideline guideTop, Guideline guideEnd,
                           ShapeableImageView shapeAvatar,
                           ConstraintLayout container,
                           ConstraintLayout containerLayout,
                           TextView title, TextView subtitle,
                           TextView label,
                           TextView desc) {
        this.root = root;
        this.avatar = avatar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.inputField = inputField;
        this.shapeAvatar = shapeAvatar;
        this.container = container;
    }
}

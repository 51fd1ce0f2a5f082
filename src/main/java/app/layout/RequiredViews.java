package app.layout;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class RequiredViews {
    /**
     * The view with this id under root. A missing one stops the screen with its resource name, the
     * way the bindings are built in DirectChatActivity.
     */
    public static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}

package app.layout;

import android.view.View;

public final class RequiredViews {
    /**
     * The view with this id under root. A missing one stops the screen with its resource name, the
     * way the bindings are built in DirectChatActivity.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        View view = b0.a_2.c(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}

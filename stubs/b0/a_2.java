// Stand-in for an R8-renamed copy of androidx ViewBindings.findChildViewById: hands on to View.findViewById.
package b0;

import android.view.View;

public final class a_2 {
    public static View c(View root, int id) {
        return root.findViewById(id);
    }
}

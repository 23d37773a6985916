// Stand-in for the compat library's view helpers: hands on to the framework View.
package compat.lib.core.view;

import android.view.View;

public class ViewSupport {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}

/*
 * Declares only the Callback for reading a container's start padding, content bottom, children and
 * child edges.
 */
package app.widget;

import android.view.View;

/**
 * 检查子视图边界
 */
public class BoundsCheck {
    public interface Callback {
        int getStartPadding();

        int getChildTop(View view);

        View getChildAt(int index);

        int getContentBottom();

        int getChildBottom(View view);
    }
}

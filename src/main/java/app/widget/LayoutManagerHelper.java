/*
 * Adapts a RecyclerView.LayoutManager to the BoundsCheck callback along the vertical axis. The
 * content area runs from the top padding to the height minus the bottom padding. Each child's
 * extent includes its decorations and margins.
 */
package app.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 提供LayoutManager竖直方向的边界信息
 *
 */
public class LayoutManagerHelper implements BoundsCheck.Callback {
    public final RecyclerView.LayoutManager layoutManager;

    public LayoutManagerHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override public int getStartPadding() {
        return layoutManager.getPaddingTop();
    }

    @Override public int getChildTop(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // For example, a decorated top of 40 with topMargin 8 gives 32, so the margin counts as
        // part of the child.
        return layoutManager.getDecoratedTop(view) - lp.topMargin;
    }

    @Override public View getChildAt(int index) {
        return layoutManager.getChildAt(index);
    }

    @Override public int getContentBottom() {
        // For example, a height of 1000 with bottom padding 24 gives 976.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override public int getChildBottom(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // For example, a decorated bottom of 300 with bottomMargin 8 gives 308.
        return layoutManager.getDecoratedBottom(view) + lp.bottomMargin;
    }
}

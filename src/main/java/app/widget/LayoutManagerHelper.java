package app.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 提供LayoutManager竖直方向的边界信息
 *
 */
public class LayoutManagerHelper implements BoundsCheck.Callback {
    public final RecyclerView.i layoutManager;

    public LayoutManagerHelper(RecyclerView.i layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override public int getStartPadding() {
        return layoutManager.p();
    }

    /**
     * Subtracts the child's top margin, so the returned edge includes that margin.
     */
    @Override public int getChildTop(View view) {
        RecyclerView.j lp = (RecyclerView.j) view.getLayoutParams();
        return layoutManager.j(view) - lp.topMargin;
    }

    @Override public View getChildAt(int index) {
        return layoutManager.c(index);
    }

    @Override public int getContentHeight() {
        return layoutManager.h() - layoutManager.m();
    }

    /**
     * Adds the bottom margin, matching how getChildTop treats the top margin.
     */
    @Override public int getChildBottom(View view) {
        RecyclerView.j lp = (RecyclerView.j) view.getLayoutParams();
        return layoutManager.e(view) + lp.bottomMargin;
    }
}

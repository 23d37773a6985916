// Stand-in for the support library's RecyclerView: a vertical LinearLayout whose layout manager i
// reads its bounds from it, with j as its children's margin layout params.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public i layoutManager;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public String l() {
        return " " + this + ", layout:" + layoutManager;
    }

    public static class i {
        public final RecyclerView view;

        public i(RecyclerView view) {
            this.view = view;
            view.layoutManager = this;
        }

        public int p() {
            return view.getPaddingTop();
        }

        public int j(View child) {
            return child.getTop();
        }

        public View c(int index) {
            return view.getChildAt(index);
        }

        public int h() {
            return view.getHeight();
        }

        public int m() {
            return view.getPaddingBottom();
        }

        public int e(View child) {
            return child.getBottom();
        }
    }

    public static class j extends LinearLayout.LayoutParams {
        public j(int width, int height) {
            super(width, height);
        }
    }
}

// Stand-in for the support library's RecyclerView: a vertical LinearLayout whose layout manager
// reads its bounds from it, with LayoutParams as its children's margin layout params.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public String exceptionLabel() {
        return " " + this + ", layout:" + layoutManager;
    }

    public static class LayoutManager {
        public final RecyclerView view;

        public LayoutManager(RecyclerView view) {
            this.view = view;
            view.layoutManager = this;
        }

        public int getPaddingTop() {
            return view.getPaddingTop();
        }

        /**
         * Ignores item decoration insets, unlike the support library, which subtracts them from
         * the top; the same holds for getDecoratedBottom.
         */
        public int getDecoratedTop(View child) {
            return child.getTop();
        }

        public View getChildAt(int index) {
            return view.getChildAt(index);
        }

        public int getHeight() {
            return view.getHeight();
        }

        public int getPaddingBottom() {
            return view.getPaddingBottom();
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom();
        }
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}

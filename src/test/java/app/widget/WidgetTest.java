/*
 * Robolectric tests, with native graphics, for the widget helpers. They cover the seek bar's
 * tick-mark tint and drawing, the layout-manager bounds wrapper over the stub RecyclerView, and
 * the string utilities. Each test builds its views against a set-up MainActivity.
 */
package app.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Xml;
import android.view.View;

import com.lingc.nfloatingtile.MainActivity;
import com.lingc.nfloatingtile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import app.util.StringUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test public void seekBarTintsAndDrawsTickMarks() {
        AppSeekBar bar = new AppSeekBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tickMark, "@mipmap/ic_launcher")
                .addAttribute(R.attr.tickMarkTint, "#FF0000")
                .addAttribute(R.attr.tickMarkTintMode, "add").build());
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bar.tintHelper.tickMarkDrawable.setBounds(0, 0, 4, 4);
        bar.tintHelper.tickMarkDrawable.draw(new Canvas(bitmap));
        // One pixel of the drawn tick mark checks the tint that came from the attribute set.
        assertEquals(0xFFFF65C0, bitmap.getPixel(1, 1));
        int[] draws = {0};
        // A counting drawable replaces the real one, so onDraw's tick marks are counted instead of
        // painted.
        bar.tintHelper.tickMarkDrawable = new ColorDrawable() {
            @Override public void draw(Canvas canvas) {
                draws[0]++;
            }
        };
        bar.setMax(4);
        bar.onDraw(new Canvas(Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888)));
        // With max 4, drawTickMarks draws at steps 0 through 4, which is five draws.
        assertEquals(5, draws[0]);
    }

    @Test public void layoutManagerBoundsIncludeMargins() {
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setPadding(0, 5, 0, 7);
        View child = new View(activity);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(50, 20);
        params.setMargins(0, 3, 0, 4);
        recycler.addView(child, params);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 100, 100);
        LayoutManagerHelper helper = new LayoutManagerHelper(new RecyclerView.LayoutManager(recycler));
        assertEquals(child, helper.getChildAt(0));
        // The child is laid out from 8 to 28 (top padding 5 plus top margin 3, then height 20).
        // The expected 5 and 32 are those edges widened by the 3 and 4 margins, and 93 is the
        // height of 100 minus the bottom padding of 7.
        assertEquals("5 5 32 93", helper.getStartPadding() + " " + helper.getChildTop(child) + " " + helper.getChildBottom(child) + " " + helper.getContentBottom());
    }

    @Test public void stringHelpers() throws Exception {
        assertEquals("a: START_DOCUMENT null@1:1 end", StringUtils.appendParserPosition(Xml.newPullParser(), new StringBuilder("a: "), " end"));
        RecyclerView recycler = new RecyclerView(activity);
        // The expected text follows the stub's exceptionLabel, with layout null because no
        // LayoutManager was created for this view.
        assertEquals("x " + recycler + ", layout:null", StringUtils.appendRecyclerInfo(recycler, new StringBuilder("x")));
        assertEquals("ab1", StringUtils.newBuilder("a").append(StringUtils.concat("b", 1)).toString());
        StringUtils.logVerbose("count ", 3, "Tag");
        // ShadowLog records the call, so the first entry under the tag holds the joined message.
        assertEquals("count 3", ShadowLog.getLogsForTag("Tag").get(0).msg);
    }
}

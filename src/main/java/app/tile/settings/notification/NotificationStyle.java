/*
 * Enum of tile layouts that also holds the shared static list of tiles on screen.
 * NotificationBuilder adds to that list, and remove detaches a tile from both the window manager
 * and the list.
 */
package app.tile.settings.notification;

import android.view.View;
import android.view.WindowManager;

import com.lingc.nfloatingtile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 磁贴样式，并记录显示中的磁贴
 */
public enum NotificationStyle {
    STANDARD(R.layout.tile);

    static final List<View> tiles = new ArrayList<>();
    public final int layout;

    NotificationStyle(int layout) {
        this.layout = layout;
    }

    static void remove(View tile) {
        tile.getContext().getSystemService(WindowManager.class).removeView(tile);
        tiles.remove(tile);
    }

    /**
     * 移除所有显示中的磁贴
     */
    public static void reset() {
        // Iterates over a copy because remove changes tiles during the loop.
        for (View tile : new ArrayList<>(tiles)) {
            remove(tile);
        }
    }
}

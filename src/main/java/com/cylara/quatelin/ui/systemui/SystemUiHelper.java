package com.cylara.quatelin.ui.systemui;

import android.app.Activity;
import android.view.View;

/**
 * Hides and shows the system bars of an activity. The level says how much is hidden: the
 * navigation bar is dimmed (low profile), the status bar hidden, or both bars hidden (lean back,
 * or immersive where the user's swipe does not bring them back for good).
 */
public class SystemUiHelper {
    public static final int LEVEL_LOW_PROFILE = 0;
    public static final int LEVEL_HIDE_STATUS_BAR = 1;
    public static final int LEVEL_LEAN_BACK = 2;
    public static final int LEVEL_IMMERSIVE = 3;

    public static final int FLAG_LAYOUT_IN_SCREEN_OLDER_DEVICES = 0x1;
    public static final int FLAG_IMMERSIVE_STICKY = 0x2;

    private final Activity activity;
    private final int level;
    private final int flags;
    private boolean showing = true;

    public SystemUiHelper(Activity activity, int level, int flags) {
        this.activity = activity;
        this.level = level;
        this.flags = flags;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (activity == null) {
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(layoutFlags());
        showing = true;
    }

    public void hide() {
        if (activity == null) {
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(layoutFlags() | hideFlags());
        showing = false;
    }

    private int layoutFlags() {
        int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (level >= LEVEL_HIDE_STATUS_BAR) {
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (level >= LEVEL_LEAN_BACK) {
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        return uiFlags;
    }

    private int hideFlags() {
        int uiFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        if (level >= LEVEL_HIDE_STATUS_BAR) {
            uiFlags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (level >= LEVEL_LEAN_BACK) {
            uiFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (level == LEVEL_IMMERSIVE) {
            uiFlags |= (flags & FLAG_IMMERSIVE_STICKY) != 0
                    ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_IMMERSIVE;
        }
        return uiFlags;
    }
}

/*
 * Checks the brand navigation bar that MainActivity shows over the stub server's configuration:
 * one logo per brand, the centred brand's page in the WebView, and a brand change when another
 * logo is touched. Each test starts the stub server, builds the activity, and waits until both the
 * bar and the page's URL exist. The last test calls the bar's adapter directly with positions just
 * outside the three logos.
 */
package com.cylara.quatelin.ui.navbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.StubData;
import com.cylara.quatelin.activities.MainActivity;
import com.nbcuni.quatelin.gold.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The brand navigation bar over the served configuration, as MainActivity lays it out. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NavigationBarTest {
    private final StubData stub = new StubData();

    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // The stub server must be up before the activity is built, because the bar and the page
        // come from what it serves.
        stub.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The URL check is needed as well as the bar check: page() is null until the WebView is
        // laid out and has a URL.
        StubData.waitFor(() -> activity.findViewById(R.id.global_navigation_bar) != null && page() != null);
    }

    @After
    public void stop() throws Exception {
        try {
            stub.server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void theBarShowsOneLogoPerBrandAndTheCentredBrandsPage() {
        RecyclerView logos = activity.findViewById(R.id.channel_list);
        // The served configuration is expected to hold three brands, so valid adapter positions
        // are 0 to 2.
        assertEquals(3, logos.getAdapter().getItemCount());
        assertEquals("gold-cycling", activity.getCurrentBrand().getId());
        assertTrue(page().endsWith("/pages/gold-cycling.html"));
    }

    @Test
    public void touchingAnotherLogoCentresItAndShowsThatBrandsPage() throws Exception {
        RecyclerView logos = activity.findViewById(R.id.channel_list);
        View second = logos.getChildAt(1);
        int[] at = new int[2];
        second.getLocationInWindow(at);
        // The touch point is the centre of the second logo in window coordinates, for example a
        // logo at x 200 and 100 wide gives x 250.
        float x = at[0] + second.getWidth() / 2f;
        float y = at[1] + second.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Touches go to the root view so they pass through the normal hit-testing down to the
        // logo, as a real finger would.
        View root = logos.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up comes 50 ms after down at the same point, so it is read as a tap and not a drag.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        StubData.waitFor(() -> "gold-rugby".equals(activity.getCurrentBrand().getId()));
        assertTrue(page().endsWith("/pages/gold-rugby.html"));
    }

    @Test
    public void aCentredPositionOutsideTheBrandsSelectsNothing() {
        GlobalNavigationBarAdapter adapter = (GlobalNavigationBarAdapter)
                ((RecyclerView) activity.findViewById(R.id.channel_list)).getAdapter();
        // For three brands, -1 and 3 are the first positions below and above the valid range; both
        // must leave the first brand selected.
        adapter.onViewCentered(-1);
        adapter.onViewCentered(3);
        assertEquals("gold-cycling", activity.getCurrentBrand().getId());
    }

    private String page() {
        WebView web = activity.findViewById(R.id.web_view);
        // Null while the WebView is not in the layout, so callers can poll on it.
        return web == null ? null : web.getUrl();
    }

}

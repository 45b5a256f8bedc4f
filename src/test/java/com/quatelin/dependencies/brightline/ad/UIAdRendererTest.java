/*
 * Checks UIAdRenderer's overlay timeout. The renderer is made the content of a bare activity, and
 * the events it emits for failure, overlay opened and overlay closed are collected into one list.
 * The paused main looper is then advanced by hand across the deadline. A page that never opens an
 * overlay should produce one AdFailedEvent after 15 seconds and leave the renderer with no
 * children.
 */
package com.quatelin.dependencies.brightline.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.quatelin.dependencies.brightline.ad.events.AdFailedEvent;
import com.quatelin.dependencies.brightline.ad.events.AdOverlayClosedEvent;
import com.quatelin.dependencies.brightline.ad.events.AdOverlayOpenedEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The ad page's renderer: the timeout when no overlay opens. */
@RunWith(RobolectricTestRunner.class)
public class UIAdRendererTest {
    /**
     * Events of all three kinds land here in emission order, so its size counts every event the
     * renderer emitted.
     */
    private final List<Object> events = new ArrayList<>();

    private UIAdRenderer renderer() {
        Activity player = Robolectric.buildActivity(Activity.class).setup().get();
        UIAdRenderer renderer = new UIAdRenderer(player);
        player.setContentView(renderer);
        renderer.on(AdFailedEvent.class, this).subscribe(events::add);
        renderer.on(AdOverlayOpenedEvent.class, this).subscribe(events::add);
        renderer.on(AdOverlayClosedEvent.class, this).subscribe(events::add);
        return renderer;
    }

    @Test
    public void anAdPageThatOpensNoOverlayFailsAfterFifteenSeconds() {
        UIAdRenderer renderer = renderer();
        // The loopback URL has no server behind it, so the page never opens an overlay.
        renderer.load("http://127.0.0.1/brightline/overlay.html");
        // 14.9 seconds, just short of the deadline, so no event yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14900));
        assertEquals(0, events.size());
        // Another 0.2 seconds brings the total to 15.1 seconds: exactly one failure and no overlay
        // events.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, events.size());
        assertEquals(AdFailedEvent.class, events.get(0).getClass());
        // On failure the renderer has removed all of its children.
        assertEquals(0, renderer.getChildCount());
    }
}

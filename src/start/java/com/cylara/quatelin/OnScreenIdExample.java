package com.cylara.quatelin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import tordezo.onscreenidoverlay.DelayCallback;
import tordezo.onscreenidoverlay.OnScreenIdController;
import tordezo.onscreenidoverlay.SecurityCallback;

/**
 * The on-screen id's example: an activity shows a video view, and an OnScreenIdController over it
 * asks the schedule server (the stub server on 127.0.0.1, port onscreenid.port) for the overlay of
 * the user onscreenid.user; it prints the overlay as it is added over the video and removed, and each
 * callback, for seven seconds, then stops. Then once more with a public key that is not the server's,
 * which the security callback reports. Run by README's on-screen-id command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application.class)
public class OnScreenIdExample {
    private long started;

    @Test
    public void example() throws Exception {
        System.out.println("== the server's public key (stubs/server/onscreenid-public.der)");
        run(Files.readAllBytes(Paths.get("stubs/server/onscreenid-public.der")), 7);
        System.out.println("== a public key that is not the server's");
        run(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded(), 3);
    }

    private void run(byte[] publicKey, int seconds) throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout player = new FrameLayout(activity);
        View video = new View(activity);
        video.setBackgroundColor(Color.BLACK);
        player.addView(video, new FrameLayout.LayoutParams(960, 540));
        activity.setContentView(player);
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, String> keys = new HashMap<>();
        keys.put("scheme", "http");
        keys.put("hostname", "127.0.0.1");
        keys.put("port", System.getProperty("onscreenid.port", "8080"));
        keys.put("source_name", "gold-cycling");
        keys.put("platform_name", "android");
        keys.put("user_id", System.getProperty("onscreenid.user"));
        // The access key that the schedule server gave this app (the stub server's ONSCREENID_ACCESS_KEY).
        keys.put("access_key", "e15d6b060667d13b8c27540e68c8896f");
        tordezo.onscreenidoverlay.Config config = new tordezo.onscreenidoverlay.Config(keys, new ByteArrayInputStream(publicKey));

        started = System.currentTimeMillis();
        OnScreenIdController controller = new OnScreenIdController(config, video);
        controller.naturalVideoWidth = 1920;
        controller.naturalVideoHeight = 1080;
        controller.setSecurityCallback(new SecurityCallback() {
            @Override
            public void onSecurityIssue(tordezo.onscreenidoverlay.SecurityIssue type, int numIssues) {
                say("SecurityCallback: " + type.getMessage() + " (issues: " + numIssues + ")");
            }
        });
        controller.setDelayCallback(new DelayCallback() {
            @Override
            public double getVideoDelay() {
                say("DelayCallback: the video is 0.0 s behind");
                return 0.0;
            }
        });

        // Time passes as on a phone: the main looper's clock follows the real one.
        Bitmap shown = null;
        for (long last = started, now; (now = System.currentTimeMillis()) < started + seconds * 1000L; last = now) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            Bitmap overlay = overlay(player);
            if (overlay != shown && overlay != null) {
                say("overlay added over the video: the server's image, " + overlay.getWidth() + "x" + overlay.getHeight());
                print(overlay);
            } else if (overlay != shown) {
                say("overlay removed");
            }
            shown = overlay;
            Thread.sleep(50);
        }
        controller.stopAll();
        say("stopAll()");
        activity.finish();
    }

    private void say(String what) {
        System.out.printf("  %4.1f s  %s%n", (System.currentTimeMillis() - started) / 1000.0, what);
    }

    /** The image that the overlay view beside the video shows, if any. */
    private static Bitmap overlay(ViewGroup player) {
        for (int i = 0; i < player.getChildCount(); i++) {
            if (player.getChildAt(i) instanceof ImageView && ((ImageView) player.getChildAt(i)).getDrawable() instanceof BitmapDrawable) {
                return ((BitmapDrawable) ((ImageView) player.getChildAt(i)).getDrawable()).getBitmap();
            }
        }
        return null;
    }

    /** The image in 96 columns ('#' where it is not clear), its rows twice as tall; blank rows left out. */
    private static void print(Bitmap image) {
        int pitch = Math.max(image.getWidth() / 96, 1);
        for (int y = pitch; y < image.getHeight(); y += 2 * pitch) {
            StringBuilder row = new StringBuilder();
            for (int x = pitch / 2; x < image.getWidth(); x += pitch) {
                row.append(Color.alpha(image.getPixel(x, y)) > 0 ? '#' : ' ');
            }
            if (row.toString().trim().length() > 0) System.out.println("           " + row.toString().replaceAll(" +$", ""));
        }
    }
}

/*
 * Tests OnScreenIdController end to end against MockWebServer. The test makes an RSA key pair and
 * signs a JSON schedule reply that holds a base64 PNG and a 30-second window starting now. It
 * serves that reply with the signature in a header. Config receives the server address, the
 * identifiers and the public key. The controller is built around a laid-out video view inside a
 * FrameLayout and is expected to add an ImageView sibling showing the image. stop() calls stopAll
 * before the server shuts down.
 */
package tordezo.onscreenidoverlay;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The on-screen id: the controller asks the schedule server for the overlay and shows the signed
 * reply's image over the video.
 */
@RunWith(RobolectricTestRunner.class)
public class OnScreenIdControllerTest {
    private final MockWebServer server = new MockWebServer();
    private OnScreenIdController controller;

    @After
    public void stop() throws Exception {
        if (controller != null) controller.stopAll();
        try {
            server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void aSignedScheduleShowsItsImageOverTheVideo() throws Exception {
        // A new key pair on every run. The public key goes to Config and the private key signs the
        // reply.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // A 16x9 image, the same ratio as the 1600x900 video.
        Bitmap image = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The window is given in epoch seconds and runs from now to now+30, so the image is due at
        // once.
        long now = System.currentTimeMillis() / 1000;
        String body = "{\"session_token\":\"s1\",\"image\":\"" + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
                + "\",\"date_start\":" + now + ",\"date_end\":" + (now + 30) + "}";
        // Signs the exact body bytes served, so the body must not change after this point.
        Signature signature = Signature.getInstance("SHA256WithRSA");
        signature.initSign(keys.getPrivate());
        signature.update(body.getBytes());
        server.enqueue(new MockResponse().setBody(body)
                .setHeader("signature", Base64.encodeToString(signature.sign(), Base64.NO_WRAP)));
        server.start();

        Map<String, String> settings = new HashMap<>();
        settings.put("scheme", "http");
        settings.put("hostname", server.getHostName());
        settings.put("port", String.valueOf(server.getPort()));
        settings.put("source_name", "gold-cycling");
        settings.put("platform_name", "android");
        settings.put("user_id", "user-1");
        settings.put("access_token", "access-1");
        // Config reads the public key from its encoded bytes, which getEncoded returns in X.509
        // form.
        Config config = new Config(settings, new ByteArrayInputStream(keys.getPublic().getEncoded()));

        FrameLayout player = new FrameLayout(RuntimeEnvironment.getApplication());
        View video = new View(RuntimeEnvironment.getApplication());
        // The video is given a size, and the player is measured and laid out, so the video has
        // real bounds to place the overlay against.
        player.addView(video, new FrameLayout.LayoutParams(1600, 900));
        player.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        player.layout(0, 0, 1600, 900);
        controller = new OnScreenIdController(config, video);
        // The natural video size matches the laid-out 1600x900, so the image is scaled 1:1.
        controller.naturalVideoWidth = 1600;
        controller.naturalVideoHeight = 900;

        // Up to 100 rounds. Each sleeps for real so the network thread can proceed, then idles the
        // paused main looper so posted UI work runs. It stops once an ImageView with a drawable
        // appears.
        for (int i = 0; i < 100 && !(shown(player) != null && shown(player).getDrawable() != null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertNotNull(shown(player));
        assertTrue(shown(player).getDrawable() instanceof BitmapDrawable);
        // The schedule request carried the access_token setting as a header.
        assertTrue(server.takeRequest().getHeader("access_token").equals("access-1"));
    }

    /**
     * Returns the first ImageView child of the player, or null when there is none.
     */
    private static ImageView shown(FrameLayout player) {
        for (int i = 0; i < player.getChildCount(); i++) {
            if (player.getChildAt(i) instanceof ImageView) return (ImageView) player.getChildAt(i);
        }
        return null;
    }
}

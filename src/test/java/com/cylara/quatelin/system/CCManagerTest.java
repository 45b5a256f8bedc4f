/*
 * Builds a CCManager on the app's runtime configuration and gives it a configuration with a single
 * DRM type. It then asks whether two assets can play. canPlay turns the asynchronous callback into
 * an array of its three arguments and polls until that array arrives.
 */
package com.cylara.quatelin.system;

import static com.cylara.quatelin.StubData.waitFor;
import static org.junit.Assert.assertArrayEquals;

import android.os.Build;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.configuration.Configuration;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The client capabilities: a protected asset plays only where its DRM type is capable on this OS,
 * else the configured title and message say why; an unprotected asset always plays.
 */
@RunWith(RobolectricTestRunner.class)
public class CCManagerTest {
    private final Gson gson = new Gson();

    @Test
    public void aDrmTypeNotCapableOnThisOsRefusesProtectedAssetsOnly() throws Exception {
        CCManager manager = new CCManager(RuntimeEnvironment.getApplication(),
                QuateLinApplication.component().runtimeConfiguration());
        // The only DRM type has capable false and lists the running SDK level in osList, so it
        // applies at whatever level Robolectric runs.
        manager.setConfiguration$gold(gson.fromJson("{\"clientCapabilities\":{\"drmTypes\":[{\"type\":\"widevine\","
                + "\"capable\":false,\"osList\":[" + Build.VERSION.SDK_INT + "],\"title\":\"Not on this device\","
                + "\"msg\":\"Update your phone\"}]}}", Configuration.class));

        assertArrayEquals(new Object[] {false, "Not on this device", "Update your phone"},
                canPlay(manager, "{\"contentProtection\":true,\"drmType\":\"widevine\"}"));
        // An unprotected asset plays without the DRM type being consulted, and the callback
        // carries a null title and a null message.
        assertArrayEquals(new Object[] {true, null, null}, canPlay(manager, "{\"contentProtection\":false}"));
    }

    private Object[] canPlay(CCManager manager, String asset) throws InterruptedException {
        AtomicReference<Object[]> answer = new AtomicReference<>();
        manager.canPlayAsset(gson.fromJson(asset, Asset.class), (canPlay, title, message) -> {
            // The lambda must return a value, here null; answer stays null until the callback
            // runs, and the wait polls for that.
            answer.set(new Object[] {canPlay, title, message});
            return null;
        });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }
}

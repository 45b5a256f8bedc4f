package com.cylara.quatelin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.cylara.quatelin.data.local.DebugPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches the app under Robolectric, the host, from its launcher activity as a phone
 * would (or from the intent URI in start.uri), applies the taps in start.taps (visible text or
 * view id name, with "#n" for the n-th of them, or "back", separated by "|") in order, and after
 * each step prints the visible texts of the screen and writes a PNG screenshot. With start.keep the app starts again on the stored
 * settings that the previous start left, as after a restart. start.config is the configuration URL that
 * DebugPreferences keeps; start.location the device's location ("lat,lng"; none: location off). Run by README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = AppStart.Device.class, qualifiers = "w393dp-h851dp-xxhdpi", shadows = {ShadowBrowserWebView.class, ShadowGoogleApiAvailability.class})
public class AppStart {
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final List<String> outside = new ArrayList<>();
    private int step;
    private int shownLogs;

    @Test
    public void start() throws Exception {
        try {
            run();
        } finally {
            copy(Device.storage(RuntimeEnvironment.getApplication()), Device.STORED);
        }
    }

    /**
     * The app on the device: with start.keep its settings that the previous start stored are in
     * place before the app starts, as on a phone, so what the app reads as it starts reads them.
     */
    public static class Device extends QuateLinApplication {
        static final File STORED = new File(System.getProperty("start.out", "target/start"), "device");

        static File storage(Context app) {
            return new File(app.getApplicationInfo().dataDir, "shared_prefs");
        }

        @Override
        public void onCreate() {
            try {
                if (Boolean.getBoolean("start.keep")) copy(STORED, storage(this));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            super.onCreate();
        }
    }

    /** The app's stored settings, as a phone keeps them from one start of the app to the next. */
    private static void copy(File from, File to) throws IOException {
        File[] files = from.listFiles();
        if (files == null) return;
        to.mkdirs();
        for (File file : files) {
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private void run() throws Exception {
        String config = System.getProperty("start.config", "");
        if (!config.isEmpty()) DebugPreferences.setConfigurationUrl(config, RuntimeEnvironment.getApplication());
        if (!config.isEmpty()) ConsentGeolocation.routeTo(config.replaceAll("^(https?://[^/]+).*$", "$1"));
        locate(System.getProperty("start.location", ""));
        PlayStore.install(RuntimeEnvironment.getApplication());
        CastTv.install(RuntimeEnvironment.getApplication());

        String uri = System.getProperty("start.uri", "");
        Intent intent;
        if (uri.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        }
        launch(intent);
        settle();
        show("start" + (uri.isEmpty() ? "" : " " + uri));

        for (String tap : System.getProperty("start.taps", "").split("\\|")) {
            if (tap.trim().isEmpty()) continue;
            tap(tap.trim());
            settle();
            show("tap " + tap.trim());
        }
    }

    /**
     * The device's location: on, at the place that start.location names ("lat,lng"), or off when
     * it names none; the user lets the app use it.
     */
    private static void locate(String place) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(!place.isEmpty());
        if (!place.isEmpty()) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(place.split(",")[0].trim()));
            location.setLongitude(Double.parseDouble(place.split(",")[1].trim()));
            shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) throw new IllegalStateException("No activity takes " + intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // With CLEAR_TOP an activity of that kind already open takes the intent in onNewIntent, as
        // on a phone; the ones above it have finished or finish.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = started.size() - 1; i >= 0; i--) {
                Activity activity = started.get(i).get();
                if (activity.isFinishing() || activity.isDestroyed() || activity.getClass() != type) continue;
                for (ActivityController<? extends Activity> above : started.subList(i + 1, started.size())) above.get().finish();
                started.get(i).newIntent(intent);
                return;
            }
        }
        // The activity on screen leaves it for the new one, as on a phone.
        ActivityController<? extends Activity> below = onScreen();
        if (below != null && resumed(below.get())) below.pause().stop();
        started.add(Robolectric.buildActivity(type, intent).setup());
    }

    private ActivityController<? extends Activity> onScreen() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) return started.get(i);
        }
        return null;
    }

    private static boolean resumed(Activity activity) {
        return ((ComponentActivity) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /** An activity that finished leaves the screen, and the one below comes back, as on a phone. */
    private void closeFinished() {
        boolean closed = false;
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                if (resumed(controller.get())) controller.pause();
                controller.stop().destroy();
                closed = true;
            }
        }
        ActivityController<? extends Activity> back = onScreen();
        if (closed && back != null && !resumed(back.get())) back.restart().resume();
    }

    /** Lets the main looper and the app's background work run, and follows activities it starts. */
    private void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0) == null) {
                // No activity of the app takes it: on a phone another app (a browser, a store) opens.
                outside.add(next.getAction() + " " + next.getDataString());
            } else if (next != null) {
                launch(next);
                i = 0;
            }
            closeFinished();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        throw new IllegalStateException("No activity is left on screen");
    }

    private View screen() {
        Dialog dialog = dialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    /** The dialog showing over the activity on top, if any (one over an activity below is hidden). */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        Context context = dialog.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity && context != top() ? null : dialog;
    }

    private void tap(String what) {
        if (what.equals("back")) {
            Dialog dialog = dialog();
            if (dialog != null) {
                // As a phone's back key: the dialog's key listener sees it first, then the dialog's own back handling.
                dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                return;
            }
            Activity activity = top();
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            } else {
                activity.onBackPressed();
            }
            closeFinished();
            return;
        }
        if (what.equals("rotate")) {
            // The phone turns a quarter, portrait to landscape or back; the activity on screen gets the new configuration.
            boolean portrait = RuntimeEnvironment.getApplication().getResources().getConfiguration().orientation
                    == android.content.res.Configuration.ORIENTATION_PORTRAIT;
            RuntimeEnvironment.setQualifiers(portrait ? "+land" : "+port");
            onScreen().configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
            return;
        }
        // "name#2" is the second view on screen that reads or is named name.
        int nth = what.matches(".+#\\d+") ? Integer.parseInt(what.substring(what.lastIndexOf('#') + 1)) : 1;
        String name = nth > 1 || what.matches(".+#1") ? what.substring(0, what.lastIndexOf('#')) : what;
        List<View> found = new ArrayList<>();
        find(screen(), name, found);
        if (found.size() < nth) throw new IllegalArgumentException("Nothing on screen reads or is named " + what);
        View view = found.get(nth - 1);
        if (view instanceof WebView) {
            // A page's button or link by its label, or else the page as a whole.
            if (!((ShadowBrowserWebView) Shadow.extract(view)).click(name)) finishPage((WebView) view);
            return;
        }
        // A row of a list takes the tap as the list's item click, as a finger's tap gives it.
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        View clickable = view;
        while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
        if (clickable.isClickable()) {
            clickable.performClick();
            return;
        }
        // Nothing above it takes a click: a finger touches the middle of it.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * A tap on a web page is the user completing it: the browser submits the page's form (a
     * sign-in form, say) or else loads the page again, following the redirects of this machine's
     * servers, shows where it ended, and tells the page's client that the page finished.
     */
    private static void finishPage(WebView webView) {
        String url = webView.getUrl();
        boolean submit = ((ShadowBrowserWebView) Shadow.extract(webView)).hasForm();
        try {
            while (url != null && url.startsWith("http://127.0.0.1")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setInstanceFollowRedirects(false);
                if (submit) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.getOutputStream().close();
                    submit = false;
                }
                String next = connection.getResponseCode() / 100 == 3 ? connection.getHeaderField("Location") : null;
                connection.disconnect();
                if (next == null) break;
                url = next;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (url != null) webView.loadUrl(url);
    }

    private void find(View view, String what, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && what.contentEquals(((TextView) view).getText())) found.add(view);
        else if (view.getId() != View.NO_ID && what.equals(idName(view))) found.add(view);
        else if (view instanceof WebView && ((ShadowBrowserWebView) Shadow.extract(view)).buttonLabels().contains(what)) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), what, found);
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void show(String title) throws Exception {
        View root = screen();
        System.out.println("== screen " + step + ": " + title + " (" + top().getClass().getSimpleName() + ")");
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        for (String text : texts) System.out.println("  " + text);
        for (String intent : outside) System.out.println("  [another app opens: " + intent + "]");
        for (String received : CastTv.newReceived()) System.out.println("  [cast tv " + received + "]");
        outside.clear();
        // What the measurement SDKs (their stand-ins) were told since the last step, as the device's log shows it.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (ShadowLog.LogItem log : logs.subList(shownLogs, logs.size())) {
            if (log.tag.equals("AppSdk") || log.tag.equals("OMSDK") || log.tag.equals("Conviva")) System.out.println("  [measurement " + log.tag + " " + log.msg + "]");
        }
        shownLogs = logs.size();

        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 2340;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("start.out", "target/start"), "screen-" + step + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  [screenshot " + file.getAbsolutePath() + "]");
        step++;
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        // The host draws no web pages: it names the page that a web view shows.
        if (view instanceof WebView && ((WebView) view).getUrl() != null) {
            out.add("[web page " + ((WebView) view).getUrl() + "]");
            ShadowBrowserWebView browser = Shadow.extract(view);
            for (String label : browser.buttonLabels()) out.add("[web: " + label + "]");
            for (String call : browser.newCalls()) out.add("[web call " + call + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }
}

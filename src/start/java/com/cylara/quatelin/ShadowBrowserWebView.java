package com.cylara.quatelin;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host's part of a web view, which Robolectric leaves out: the browser. A javascript: URL
 * runs in the page and leaves it in place (the start lists these calls), a page finishes loading
 * after it is asked for, and a page's button that posts its data-message to the object the app
 * gave the page under the name in data-bridge can be tapped. A page may hold a form that posts to
 * the page's own address (a sign-in form), which the user submits. Named in AppStart's @Config.
 */
@Implements(WebView.class)
public class ShadowBrowserWebView extends ShadowWebView {
    private static final Pattern LINK = Pattern.compile("<a[^>]*href=\"([^\"]+)\"[^>]*>([^<]*)</a>");
    private static final Pattern BUTTON = Pattern.compile(
            "<button[^>]*data-bridge=\"([^\"]+)\"[^>]*data-message='([^']*)'[^>]*>([^<]*)</button>", Pattern.DOTALL);
    private static final Pattern FORM = Pattern.compile("<form[^>]*method=\"post\"", Pattern.CASE_INSENSITIVE);

    private final List<String> calls = new ArrayList<>();
    private final List<String[]> buttons = new ArrayList<>();
    private final List<String[]> links = new ArrayList<>();

    @RealObject
    private WebView realView;
    private int shownCalls;
    private boolean form;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (url.startsWith("javascript:")) {
            calls.add(url.substring("javascript:".length()));
            return;
        }
        super.loadUrl(url, additionalHttpHeaders);
        buttons.clear();
        links.clear();
        form = false;
        // Only this machine's stub servers are read; an outside page shows no buttons.
        if (!url.startsWith("http://127.0.0.1")) {
            new Handler(Looper.getMainLooper()).post(this::performSuccessfulPageLoadClientCallbacks);
            return;
        }
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = BUTTON.matcher(html);
            while (m.find()) buttons.add(new String[] {m.group(3).trim(), m.group(1), m.group(2)});
            m = LINK.matcher(html);
            while (m.find()) links.add(new String[] {m.group(2).trim(), m.group(1)});
            form = FORM.matcher(html).find();
        } catch (Exception e) {
            // A page that cannot be read shows no buttons.
        }
        new Handler(Looper.getMainLooper()).post(this::performSuccessfulPageLoadClientCallbacks);
    }

    /** The labels of the page's bridge buttons and links. */
    public List<String> buttonLabels() {
        List<String> labels = new ArrayList<>();
        for (String[] button : buttons) labels.add(button[0]);
        for (String[] link : links) labels.add(link[0]);
        return labels;
    }

    /** Whether the page holds a form that posts to its own address. */
    public boolean hasForm() {
        return form;
    }

    /** The page's calls from the app made since the last time they were shown. */
    public List<String> newCalls() {
        List<String> list = new ArrayList<>(calls.subList(shownCalls, calls.size()));
        shownCalls = calls.size();
        return list;
    }

    /**
     * Clicks the page's button or link with this label: a button's message goes to the bridge
     * object it names; a link loads unless the app's WebViewClient takes it.
     */
    public boolean click(String label) {
        for (String[] link : links) {
            if (!link[0].equals(label)) continue;
            WebViewClient client = getWebViewClient();
            if (client == null || !client.shouldOverrideUrlLoading(realView, link[1])) realView.loadUrl(link[1]);
            return true;
        }
        for (String[] button : buttons) {
            if (!button[0].equals(label)) continue;
            Object bridge = getJavascriptInterface(button[1]);
            if (bridge == null) return false;
            try {
                bridge.getClass().getMethod("postMessage", String.class).invoke(bridge, button[2]);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return true;
        }
        return false;
    }
}

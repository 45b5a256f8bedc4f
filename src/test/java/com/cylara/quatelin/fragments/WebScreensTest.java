package com.cylara.quatelin.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.cylara.quatelin.StubData;
import com.cylara.quatelin.activities.MainActivity;
import com.nbcuni.quatelin.gold.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The web screens: WebFragment, WebDialogFragment and the bridge page's pop-up. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebScreensTest {
    private final StubData stub = new StubData();

    @Before
    public void start() throws Exception {
        stub.start();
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
    public void anExternalPageOpensInAWebFragmentAndSendsOtherLinksOutside() throws Exception {
        // The news-feed nav of the bridge brand opens a WebFragment. Its view shows the stub
        // server's schedule page.
        MainActivity activity = stub.main(new Intent(Intent.ACTION_VIEW, Uri.parse("gold://brand/gold-live/nav/news-feed")));
        StubData.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(WebFragment.TAG) != null);
        WebView web = activity.findViewById(R.id.web_view);
        String page = stub.url("/pages/gold-schedule.html");
        assertEquals(page, web.getUrl());

        // false for the page's own URL, so the view loads it itself.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page));
        // true for any other link, because the fragment opens that link outside through an
        // activity whose data is the link.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, stub.url("/pages/gold-news.html")));
        assertEquals(stub.url("/pages/gold-news.html"), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aWebDialogShowsItsPage() throws Exception {
        MainActivity activity = stub.main(null);
        // The dialog is committed after show() returns, so the test waits for its tag.
        WebDialogFragment.newInstance(stub.url("/pages/gold-news.html")).show(activity.getSupportFragmentManager(), WebDialogFragment.TAG);
        StubData.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(WebDialogFragment.TAG) != null);
        WebDialogFragment dialog = (WebDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(WebDialogFragment.TAG);
        WebView web = dialog.getDialog().findViewById(R.id.web_view);
        assertEquals(stub.url("/pages/gold-news.html"), web.getUrl());
    }

    @Test
    public void aLinkThatNoInstalledAppOpensLeavesTheWebPageAndTheWebDialogOnTheirPages() throws Exception {
        MainActivity activity = stub.main(new Intent(Intent.ACTION_VIEW, Uri.parse("gold://brand/gold-live/nav/news-feed")));
        StubData.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(WebFragment.TAG) != null);
        // From here, starting an activity that nothing resolves throws ActivityNotFoundException.
        shadowOf(activity.getApplication()).checkActivities(true);
        WebView web = activity.findViewById(R.id.web_view);
        // The link is still consumed with no app to open it, and the view stays on the schedule
        // page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=gold"));
        assertEquals(stub.url("/pages/gold-schedule.html"), web.getUrl());

        WebDialogFragment.newInstance(stub.url("/pages/gold-news.html")).show(activity.getSupportFragmentManager(), WebDialogFragment.TAG);
        StubData.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(WebDialogFragment.TAG) != null);
        WebDialogFragment dialog = (WebDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(WebDialogFragment.TAG);
        WebView page = dialog.getDialog().findViewById(R.id.web_view);
        // The dialog behaves the same way: the link is consumed and the dialog stays on its news
        // page.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "market://details?id=gold"));
        assertEquals(stub.url("/pages/gold-news.html"), page.getUrl());
    }

    @Test
    public void aLinkOnTheBridgePageOpensThePopUp() throws Exception {
        MainActivity activity = stub.main(new Intent(Intent.ACTION_VIEW, Uri.parse("gold://brand/gold-live")));
        StubData.waitFor(() -> activity.findViewById(R.id.bridgeWebView) != null);
        WebView web = activity.findViewById(R.id.bridgeWebView);
        // A link on the bridge page is consumed and opens a PopupWebFragment, tagged with its
        // class name.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, stub.url("/pages/gold-news.html")));
        StubData.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(PopupWebFragment.class.getName()) != null);
    }

    @Test
    public void aLinkThatNoInstalledAppOpensLeavesTheBridgePageAsItIs() throws Exception {
        MainActivity activity = stub.main(new Intent(Intent.ACTION_VIEW, Uri.parse("gold://brand/gold-live")));
        StubData.waitFor(() -> activity.findViewById(R.id.bridgeWebView) != null);
        shadowOf(activity.getApplication()).checkActivities(true);
        WebView web = activity.findViewById(R.id.bridgeWebView);
        // Both the market and mailto links are consumed with no app to open them; the test passes
        // as long as no exception escapes.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=gold"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:news@example.com"));
    }
}

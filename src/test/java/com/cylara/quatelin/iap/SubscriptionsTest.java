/*
 * Tests the in-app subscription flow against PlayStore and InAppBillingService installed into the
 * Robolectric application. Offers open through a pid deep link to an asset of a subscription
 * channel. The offer's page then posts iapSelected messages to IAPDialogFragment, leading to
 * registration, sign-in or a purchase. Outcomes are read from the static InAppBillingService.calls
 * record ("buy ..." and "acknowledge ...") and from the Room cache behind
 * IAPManager.localCacheBillingClient. The tests make their direct DAO calls through off(). The
 * app's IAPManager is obtained by injecting a fresh IAPDialogFragment.
 */
package com.cylara.quatelin.iap;

import static com.cylara.quatelin.StubData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.vending.billing.InAppBillingService;
import com.cylara.quatelin.PlayStore;
import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.StubData;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.authentication.tve.SelectProviderActivity;
import com.cylara.quatelin.fragments.IAPDialogFragment;
import com.cylara.quatelin.iap.localdb.AugmentedSkuDetails;
import com.cylara.quatelin.iap.localdb.CachedPurchase;
import com.cylara.quatelin.iap.localdb.PurchaseDao;
import com.cylara.quatelin.metrics.Settings;
import com.cylara.quatelin.metrics.TrackingHelper;
import com.nbcuni.quatelin.gold.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** In-app subscriptions against the Play Store's billing stand-in: products, the offer, checkout. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SubscriptionsTest {
    /**
     * The offer page's choice of the monthly SKU. %s takes the action, "signup" or "signin".
     */
    private static final String CHECKOUT = "{\"actionName\":\"iapSelected\",\"json\":{\"selectedSku\":\"gold_rugby_monthly\",\"action\":\"%s\"}}";
    private final StubData stub = new StubData();

    @Before
    public void start() throws Exception {
        // The record is static, so it is cleared before anything can bill. Tests assert its exact
        // contents.
        InAppBillingService.calls.clear();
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
    public void aPidLinkToASubscriptionChannelOpensItsOffer() throws Exception {
        IAPDialogFragment offer = offer();
        WebView page = offer.getDialog().findViewById(R.id.iap_WebView);
        assertEquals(stub.url("/iap/gold-rugby.html"), page.getUrl());
    }

    @Test
    public void aCompletedSignUpGoesOnToCheckout() throws Exception {
        IAPDialogFragment offer = offer();
        // Signing up loads the registration page in the offer's web view.
        offer.postMessage(String.format(CHECKOUT, "signup"));
        WebView page = offer.getDialog().findViewById(R.id.iap_WebView);
        waitFor(() -> stub.url("/iap/register.html").equals(page.getUrl()));
        // The registration page creates the account and comes back with its sign-in code.
        page.loadUrl(stub.url("/iap/register.html?code=gold-code"));
        // onPageFinished is called by hand, so the fragment sees the code and goes on to buy the
        // selected SKU.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        waitFor(() -> InAppBillingService.calls.contains("buy gold_rugby_monthly"));
        // After the purchase starts, the offer is no longer added to its activity.
        assertFalse(offer.isAdded());
    }

    @Test
    public void theOfferAndItsSignUpAreTrackedWithTheChannelAsPassName() throws Exception {
        MainActivity main = stub.main(null);
        IAPManager app = manager();
        List<String> tracked = new ArrayList<>();
        // A second IAPManager built from the app's collaborators. Its TrackingHelper records each
        // action with its passname value instead of sending it.
        IAPManager manager = new IAPManager(main, QuateLinApplication.component().runtimeConfiguration(), app.getPlaymakerService(),
                app.getKochavaAnalytic(), new TrackingHelper(new Settings()) {
                    @Override
                    protected void trackAction(String action, Map<String, String> data) {
                        tracked.add(action + ": " + data.get("nbcs.passname"));
                    }
                });
        // An asset of the gold-rugby channel. Showing its flow tracks the product modal.
        manager.showSubscriptionFlow(main, new Asset("gold-rugby-1", "Sevens final", null, "gold-rugby", 0, null, null, 1));
        IAPDialogFragment[] offer = new IAPDialogFragment[1];
        // The assignment inside the condition keeps the fragment found under the manager's tag,
        // for use after the wait.
        waitFor(() -> (offer[0] = (IAPDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(IAPDialogFragment.Companion.getClass().getName())) != null && offer[0].getDialog() != null);
        offer[0].postMessage(String.format(CHECKOUT, "signup"));
        // Opening the offer, then signing up, gives two tracked actions, both with the channel as
        // passname.
        assertEquals(Arrays.asList("Product Modal: gold-rugby", "Registration Modal: gold-rugby"), tracked);
    }

    @Test
    public void aPaidPurchaseIsCachedAndAcknowledged() throws Exception {
        // This store's buyer already owns the monthly pass, so the manager finds and acknowledges
        // it when the app starts.
        PlayStore.install(RuntimeEnvironment.getApplication(), new InAppBillingService() {
            // The test's own buyer has paid for the monthly pass.
            @Override
            protected String ownedSubscription() {
                return "gold_rugby_monthly";
            }
        });
        stub.main(null);
        IAPManager manager = manager();
        waitFor(() -> InAppBillingService.calls.contains("acknowledge token-gold_rugby_monthly"));
        List<CachedPurchase> cached = off(() -> manager.localCacheBillingClient.purchaseDao().getPurchases());
        // The latest cached entry is the owned SKU.
        assertEquals("gold_rugby_monthly", cached.get(cached.size() - 1).getSku());
    }

    @Test
    public void onlyPaidPurchasesAreKeptAndAcknowledged() throws Exception {
        PlayStore.install(RuntimeEnvironment.getApplication());
        stub.main(null);
        IAPManager manager = manager();
        waitFor(() -> manager.isReady());
        // Starts from an empty cache, so the only rows are those from this update.
        off(() -> { manager.localCacheBillingClient.purchaseDao().deleteAll(); return null; });
        // The JSON purchase states differ, 0 for paid and 4 for pending. Only the paid one may be
        // acknowledged or cached.
        Purchase paid = purchase("gold_rugby_annual", 0), pending = purchase("gold_rugby_monthly", 4);
        // Pending comes first in the list, so the result does not hang on order.
        manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Arrays.asList(pending, paid));
        waitFor(() -> InAppBillingService.calls.contains("acknowledge token-gold_rugby_annual"));
        // The exact record proves that the pending purchase was not acknowledged and that nothing
        // else was called.
        assertEquals(Arrays.asList("acknowledge token-gold_rugby_annual"), InAppBillingService.calls);
        List<CachedPurchase> cached = off(() -> manager.localCacheBillingClient.purchaseDao().getPurchases());
        assertEquals(1, cached.size());
        assertEquals(paid, cached.get(0).getData());
    }

    @Test
    public void aCachedPurchaseReadsBackAsItWasAndIsDeletedByItself() throws Exception {
        // The database is taken straight from its companion, without a manager.
        PurchaseDao purchases = com.cylara.quatelin.iap.localdb.LocalBillingDb.Companion
                .getInstance(RuntimeEnvironment.getApplication()).purchaseDao();
        Purchase purchase = purchase("gold_rugby_annual", 0);
        List<CachedPurchase> read = off(() -> {
            purchases.deleteAll();
            purchases.insert(purchase);
            return purchases.getPurchases();
        });
        // The cached data equals the inserted purchase and keeps its signature.
        assertEquals(purchase, read.get(0).getData());
        assertEquals("signature-gold_rugby_annual", read.get(0).getData().getSignature());
        // Deleting the purchase leaves the cache empty.
        assertTrue(off(() -> { purchases.delete(purchase); return purchases.getPurchases(); }).isEmpty());
    }

    @Test
    public void theOffersSignUpLoadsRegistrationAndItsSignInOpensTheSignIn() throws Exception {
        IAPDialogFragment offer = offer();
        offer.postMessage(String.format(CHECKOUT, "signup"));
        WebView page = offer.getDialog().findViewById(R.id.iap_WebView);
        waitFor(() -> stub.url("/iap/register.html").equals(page.getUrl()));

        // Signing in from the registration page starts SelectProviderActivity. The offer stays
        // added and no billing call is made.
        offer.postMessage(String.format(CHECKOUT, "signin"));
        MainActivity main = (MainActivity) offer.getActivity();
        List<String> started = new ArrayList<>();
        waitFor(() -> {
            // Each poll takes every started intent, since others may be started before the sign-in
            // screen.
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) started.add(next.getComponent().getClassName());
            return started.contains(SelectProviderActivity.class.getName());
        });
        assertTrue(offer.isAdded());
        assertTrue(InAppBillingService.calls.isEmpty());
    }

    @Test
    public void productsThatBillingDoesNotDescribeAreNotOffered() throws Exception {
        // No Play Store: billing describes no product.
        stub.main(null);
        IAPManager manager = manager();
        Boolean[] show = new Boolean[1];
        // Without PlayStore installed, billing describes no product, so the answer for the channel
        // is false.
        manager.shouldShowSubscriptionFlow("gold-rugby", canShow -> { show[0] = canShow; return null; });
        waitFor(() -> show[0] != null);
        assertFalse(show[0]);

        // A product that billing describes and the configuration lacks is kept but not offered.
        SkuDetails unknown = new SkuDetails("{\"productId\":\"gold_unknown\",\"type\":\"subs\",\"title\":\"Unknown\"}");
        // Feeds the SKU listener directly with a product the configuration lacks. It is saved in
        // skuDetailsDao but left out of getSkuDetails.
        SkuDetailsHandlerKt.skuDetailsResponseListener(manager).onSkuDetailsResponse(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                new ArrayList<>(Arrays.asList(unknown)));
        waitFor(() -> off(() -> manager.localCacheBillingClient.skuDetailsDao().getById("gold_unknown")) != null);
        assertFalse(skus(manager).contains("gold_unknown"));
    }

    /** The offer as a pid link to an asset of a subscription channel opens it. */
    private IAPDialogFragment offer() throws Exception {
        // Opening the pid link makes MainActivity show the offer. Its tag is not used: the
        // fragments are scanned until one is an IAPDialogFragment with a dialog.
        PlayStore.install(RuntimeEnvironment.getApplication());
        MainActivity main = stub.main(new Intent(Intent.ACTION_VIEW, Uri.parse("gold://pid/gold-rugby-1")));
        IAPDialogFragment[] offer = new IAPDialogFragment[1];
        waitFor(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof IAPDialogFragment) offer[0] = (IAPDialogFragment) fragment;
            }
            return offer[0] != null && offer[0].getDialog() != null;
        });
        // The offer's manager was injected before it was shown.
        assertNotNull(offer[0].iapManager);
        return offer[0];
    }

    /** The app's IAPManager, as the app's component injects it. */
    private static IAPManager manager() {
        IAPDialogFragment fragment = new IAPDialogFragment();
        // The component fills the fragment's iapManager field, the same manager the app injects
        // everywhere.
        QuateLinApplication.component().inject(fragment);
        return fragment.iapManager;
    }

    private static List<String> skus(IAPManager manager) {
        List<String> skus = new ArrayList<>();
        try {
            // getSkuDetails is a suspend function, so it is called from Java inside runBlocking,
            // which passes the continuation.
            List<AugmentedSkuDetails> cached = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> manager.getSkuDetails(continuation));
            for (AugmentedSkuDetails details : cached) {
                skus.add(details.getSku());
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return skus;
    }

    private static Purchase purchase(String sku, int state) throws Exception {
        // The token is "token-" plus the SKU and the signature is "signature-" plus the SKU, so
        // acknowledge calls and cached rows can be matched to their SKU.
        return new Purchase("{\"productId\":\"" + sku + "\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"token-" + sku + "\"}", "signature-" + sku);
    }

    /** Room's reads and writes, off the main thread as Room asks. */
    private static <T> T off(Callable<T> work) {
        try {
            // Each call runs the work on a new single-thread executor and blocks until it returns.
            // Any failure is rethrown wrapped in IllegalStateException.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.zensara.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.account.UserRights;
import app.billing.BillingViewModel;
import app.billing.CloseEvent;
import app.billing.EmptyState;
import app.billing.LoadingState;
import app.billing.PurchaseLaunchEvent;
import app.billing2.BillingManager;
import app.products.ProductEntry;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.zensara.mytextingstory.R;
import com.zensara.settings.SettingsTestBase;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The purchase screen and the Pro gate. The Play Store is the billing stand-in: it offers
 * every product and owns nothing, unless a test sets a purchase with BillingClient.addPurchase.
 */
public class PurchaseTest extends SettingsTestBase {
    private static final String[] TOKENS = {"unsigned-token", "signed-token"};

    /** Job 5: offers with their prices, nothing owned; buy launches the store's purchase; terms, privacy and close. */
    @Test
    public void purchaseScreenShowsTheOffersAndLaunchesAPurchase() throws Exception {
        BillingViewModel vm = openPurchase();
        assertShown(true, R.id.storyteller, R.id.proSubscription, R.id.terms, R.id.privacy);
        assertShown(false, R.id.progressBarWait, R.id.billingError, R.id.storytellerOwnedLabel, R.id.proSubscriptionActiveLabel);
        assertEquals("$1.99", text(R.id.storytellerPrice));
        assertEquals("$0.99", text(R.id.proSubscriptionPrice));
        for (Object entry : (List<?>) vm.products.getValue()) {
            assertFalse(((ProductEntry) entry).purchased);
        }

        click(R.id.storyteller);
        PurchaseLaunchEvent launch = (PurchaseLaunchEvent) vm.events.getValue();
        assertEquals("storyteller", launch.productDetails.getProductId());
        assertFalse("the screen handled it", vm.events.flag.get());
        // The stand-in's store ends the purchase unbought: still offers, still locked.
        assertTrue(vm.loadingState.getValue() instanceof EmptyState);
        assertFalse(koin(UserRights.class).isFeatureEnabled());

        click(R.id.terms);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.iubenda.com/terms-and-conditions/TERMS_ID", page.getDataString());
        click(R.id.privacy);
        assertEquals("https://app.example/privacy/", shadowOf(activity).getNextStartedActivity().getDataString());

        vm.events.setValue(new CloseEvent());
        waitFor(() -> destination() == R.id.settingsFragment);
    }

    /**
     * Job 5, errors: the store reports billing unavailable, the error shows with a retry that
     * connects again; a buy while the store is disconnected reports it and reconnects.
     */
    @Test
    public void billingErrorsShowWithARetry() {
        BillingViewModel vm = openPurchase();
        BillingManager manager = koin(BillingManager.class);
        manager.billingClient.endConnection();
        manager.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE).build());
        idle();
        assertTrue(vm.loadingState.getValue() instanceof LoadingState);
        assertShown(true, R.id.billingError);
        assertShown(false, R.id.storyteller, R.id.proSubscription, R.id.progressBarWait);
        assertEquals(activity.getString(2131951660), text(R.id.billingErrorLabel));

        click(R.id.billingErrorRetry);
        waitFor(() -> vm.loadingState.getValue() instanceof EmptyState);
        assertShown(false, R.id.billingError);
        assertShown(true, R.id.storyteller);

        manager.billingClient.endConnection();
        click(R.id.proSubscription);
        assertEquals(Integer.valueOf(2131951658), vm.errorState.getValue());
        assertTrue(manager.billingClient.isReady());
        assertTrue(vm.loadingState.getValue() instanceof EmptyState);
    }

    /**
     * Job 6 and the signature rule: a purchase counts only if its signature checks against the app's
     * key, which is a placeholder. An unsigned purchase is refused and everything stays locked; a
     * signed one makes the key check fail with an exception (as the code is written), unlocking nothing.
     */
    @Test
    public void aPurchaseCountsOnlyIfItsSignatureChecks() throws Exception {
        BillingClient.addPurchase(BillingClient.ProductType.INAPP, new Purchase(
                "{\"productId\":\"storyteller\",\"purchaseToken\":\"" + TOKENS[0] + "\",\"purchaseState\":0}", ""));
        BillingViewModel vm = openPurchase();
        assertShown(false, R.id.storytellerOwnedLabel);
        for (Object entry : (List<?>) vm.products.getValue()) {
            assertFalse(((ProductEntry) entry).purchased);
        }
        UserRights rights = koin(UserRights.class);
        assertFalse(rights.isPro() || rights.isStoryteller() || rights.isFeatureEnabled());
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> destination() == R.id.settingsFragment);
        click(R.id.keyButton5);
        waitFor(() -> destination() == R.id.purchaseFragment);

        BillingClient.addPurchase(BillingClient.ProductType.SUBS, new Purchase(
                "{\"productId\":\"pro_subscription\",\"purchaseToken\":\"" + TOKENS[1] + "\",\"purchaseState\":0}", "c2lnbmVk"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> destination() == R.id.settingsFragment);
        try {
            click(R.id.keyButton7);
            fail("the placeholder key was accepted");
        } catch (Exception expected) {
            // "YOUR_BASE64_ENCODED_PUBLIC_KEY" is no RSA key: Android's Base64 refuses it, or (here) the key factory does.
            assertTrue(expected.toString(), expected instanceof IllegalArgumentException
                    || expected.getMessage().startsWith("Invalid key specification"));
        }
        assertFalse(rights.isPro() || rights.isStoryteller() || rights.isFeatureEnabled());
    }

    /** The stand-in keeps purchases for the whole run: the ones set here are used up again (the library's consume). */
    @After
    public void consumeTestPurchases() {
        BillingClient client = BillingClient.newBuilder(RuntimeEnvironment.getApplication()).setListener((result, purchases) -> { })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        for (String token : TOKENS) {
            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build(), (result, t) -> { });
        }
    }

    /** Opens the purchase screen from the settings' Go Pro button and waits for the offers. */
    private BillingViewModel openPurchase() {
        openSettings();
        click(R.id.keyButton7);
        waitFor(() -> destination() == R.id.purchaseFragment);
        BillingViewModel vm = (BillingViewModel) ((PurchaseFragment) currentFragment()).getViewModel();
        waitFor(() -> vm.loadingState.getValue() instanceof EmptyState);
        idle();
        return vm;
    }

    private void assertShown(boolean shown, int... ids) {
        for (int id : ids) {
            assertEquals(activity.getResources().getResourceEntryName(id), shown, activity.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

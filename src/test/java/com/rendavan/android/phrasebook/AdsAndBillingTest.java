/*
 * Exercises MainActivity's ad and billing logic under Robolectric: the billing report, consent
 * before the banner, the review prompt counters, interstitial timing and the upgrade prompt, a
 * purchase removing ads, the cached ad-removal price, saved instance state and the about links.
 * Tests read the default shared preferences and the static state on AdBaseActivity.companion,
 * which the base class resets before every test. Billing answers are posted to the main looper 100
 * ms later, so most assertions follow start() or StartMain.settle(), which let those posts run.
 * Tests that skip settling see only what the activity decided from preferences or a saved bundle.
 */
package com.rendavan.android.phrasebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AdsAndBillingTest extends MainActivityTestBase {
  /**
   * The same default preferences the activity writes, so a value written here before a start is
   * what that start reads.
   */
  private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

  /**
   * Returns the container's first child, or null while it is empty; a first child that is not an
   * AdView makes the cast throw.
   */
  private static AdView banner(Activity activity) {
    ViewGroup container = activity.findViewById(R.id.ad_view_container);
    return container.getChildCount() == 0 ? null : (AdView) container.getChildAt(0);
  }

  /** A first start asks for consent; once it is obtained, the next start shows ads. */
  private ActivityController<MainActivity> startWithConsent() {
    // The first activity is taken through its whole lifecycle so that only the returned second one
    // stays live.
    start().pause().stop().destroy();
    return start();
  }

  @Test
  public void createReportsBillingAsksConsentThenShowsTheBanner() {
    MainActivity first = start().get();
    // TRUE only once the billing setup answer, posted 100 ms after connecting, has run during
    // settling.
    assertEquals(Boolean.TRUE, AdBaseActivity.companion.getBillingAvailable());
    assertEquals(Boolean.FALSE, AdBaseActivity.companion.getAdsDisabled());
    assertTrue(prefs.getBoolean("show_ads_preference_key", false));
    // The counter starts from the default 0, so a first start leaves 1.
    assertEquals(1, prefs.getInt("review_launch_count", 0));

    AdView adView = banner(first);
    assertNotNull("the banner shows once the consent form is dismissed", adView);
    assertEquals(View.VISIBLE, adView.getVisibility());
    assertEquals(app.getString(R.string.ad_unit_id), adView.getAdUnitId());
    // The adaptive size takes its width in dp from the screen, so zero would mean no width was
    // found.
    assertTrue(adView.getAdSize().getWidth() > 0);
  }

  @Test
  public void theReviewIsAskedForOnceLaunchesAndDaysSuffice() {
    // Three launches and a first launch five days ago are chosen so that both conditions hold on
    // this start.
    prefs.edit().putInt("review_launch_count", 3)
        .putLong("review_first_launch", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(5)).apply();
    start();
    assertTrue(prefs.contains("review_last_prompt"));
    // The launch count stays high while the first launch moves to now, so only the day condition
    // can fail.
    prefs.edit().remove("review_last_prompt").putLong("review_first_launch", System.currentTimeMillis()).apply();
    start();
    assertFalse("too few days", prefs.contains("review_last_prompt"));
  }

  @Test
  public void theSavedPreferenceDisablesAdsBeforeBillingAnswers() {
    prefs.edit().putBoolean("show_ads_preference_key", false).apply();
    // Only create() runs and nothing settles, so billing has not answered and the saved FALSE
    // alone decides.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
    assertEquals(Boolean.TRUE, AdBaseActivity.companion.getAdsDisabled());
    // Called directly to check that the guard holds even when the container is handed over.
    activity.startShowingAds(activity.findViewById(R.id.ad_view_container));
    assertNull("no banner and no SDK while ads are disabled", banner(activity));
  }

  @Test
  public void interstitialsWaitForTheDelayThenCoolDownAndPromptTheUpgrade() {
    ActivityController<MainActivity> controller = startWithConsent();
    // startWithConsent has already settled for 8 s of looper time, yet no interstitial has been
    // shown.
    assertNull("none before the delay after resume", ShadowDialog.getLatestDialog());
    controller.pause().resume();
    // settle() advances the main looper 40 × 200 ms = 8 s, which is enough for the delay after
    // resume.
    StartMain.settle();
    Dialog prompt = ShadowDialog.getLatestDialog();
    assertTrue("the upgrade prompt follows the first ad", prompt.isShowing());
    assertNotNull(StartMain.find(prompt.getWindow().getDecorView(), app.getString(R.string.upgrade_dialog_message_without_price)));
    assertEquals(1, AdBaseActivity.companion.getPromptCount());
    prompt.dismiss();

    controller.pause().resume();
    StartMain.settle();
    // Another 8 s after the first ad is still inside the cool-down, so the count stays at 1.
    assertEquals("the cool-down holds the next ad", 1, AdBaseActivity.companion.getPromptCount());
    // Moves the clock 16 s further, so the next resume and settle land past the cool-down.
    org.robolectric.shadows.ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
    controller.pause().resume();
    StartMain.settle();
    assertEquals(2, AdBaseActivity.companion.getPromptCount());
    // The count rose to 2, but no second upgrade dialog may be showing: the latest dialog must be
    // the dismissed first prompt or one that is not showing.
    assertFalse("at most one prompt in 24 hours", ShadowDialog.getLatestDialog() != prompt && ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void aRecordedPurchaseIsAcknowledgedAndRemovesTheAds() {
    ActivityController<MainActivity> controller = startWithConsent();
    MainActivity activity = controller.get();
    // The purchase flow answers USER_CANCELED after 100 ms, so nothing is paid.
    activity.removeAds(null);
    StartMain.settle();
    assertEquals("the flow leaves the app unpaid", Boolean.FALSE, AdBaseActivity.companion.getAdsDisabled());

    // Posts an OK update with the new purchase to every client of this application's store, the
    // activity's included.
    BillingClient.recordPurchase(app, app.getString(R.string.disable_ads_sku_id));
    StartMain.settle();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(View.GONE, banner(activity).getVisibility());
    assertFalse(prefs.getBoolean("show_ads_preference_key", true));
    List<Purchase> purchases = new ArrayList<>();
    // A new client on the same application shares the store, so it sees the same Purchase whose
    // flag the activity set.
    new BillingClient(app, (code, updated) -> { }).queryPurchases(purchases::addAll);
    StartMain.settle();
    assertTrue("acknowledged", purchases.get(0).isAcknowledged());

    controller.pause().stop().destroy();
    // Clears the count left by the first activity so the next start begins from zero.
    AdBaseActivity.companion.setPromptCount(0);
    MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Checked before settling: the preference saved during the purchase disables ads at once.
    assertEquals(Boolean.TRUE, AdBaseActivity.companion.getAdsDisabled());
    StartMain.settle();
    assertNull(banner(next));
  }

  @Test
  public void theAdRemovalPriceIsLookedUpOnceAndShownInThePrompt() {
    String sku = app.getString(R.string.disable_ads_sku_id);
    BillingClient.recordPrice(app, sku, "€2.49");
    MainActivity activity = start().get();
    activity.queryAdRemovalPrice();
    StartMain.settle();
    // Changing the price after the first lookup shows whether a second query replaces the cached
    // one.
    BillingClient.recordPrice(app, sku, "€9.99");
    activity.queryAdRemovalPrice();
    StartMain.settle();
    assertEquals("€2.49", AdBaseActivity.getAdRemovalPrice());
    activity.showUpgradePrompt();
    assertNotNull(StartMain.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
        app.getString(R.string.upgrade_dialog_message, "€2.49")));
  }

  @Test
  public void savedInstanceStateRestoresBillingAndAdState() {
    Bundle state = new Bundle();
    state.putBoolean("is_billing_available_tag", false);
    state.putBoolean("is_advertising_disabled_tag", true);
    // setup(state) restores from the bundle and nothing settles, so billing's later answer cannot
    // overwrite the restored FALSE.
    Robolectric.buildActivity(MainActivity.class).setup(state);
    assertEquals(Boolean.FALSE, AdBaseActivity.companion.getBillingAvailable());
    assertEquals(Boolean.TRUE, AdBaseActivity.companion.getAdsDisabled());

    Bundle saved = new Bundle();
    start().saveInstanceState(saved);
    assertTrue(saved.getBoolean("is_billing_available_tag"));
    // The default true makes a missing key fail, so the saved FALSE must really be written.
    assertFalse(saved.getBoolean("is_advertising_disabled_tag", true));
  }

  @Test
  public void theAboutButtonsStartWhatTheySay() {
    MainActivity activity = start().get();
    // The handlers take the clicked view, which is passed as null.
    activity.linkToMarket(null);
    assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://details?id=com.rendavan.android.phrasebook"));
    activity.shareApp(null);
    // The share intent is wrapped in a chooser; the real one travels in EXTRA_INTENT.
    Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("https://play.google.com/store/apps/details?id=com.rendavan.android.phrasebook", share.getStringExtra(Intent.EXTRA_TEXT));
    activity.showPrivacyPolicy(null);
    assertEquals(app.getString(R.string.privacy_policy), shadowOf(activity).getNextStartedActivity().getDataString());
    activity.showLicenses(null);
    assertEquals(OssLicensesMenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

    // Without the store app, the listing opens in the browser.
    shadowOf(app).checkActivities(true);
    // Registers an activity that handles https VIEW intents, so the web fallback has somewhere to
    // go.
    android.content.ComponentName browser = new android.content.ComponentName("browser", "browser.Main");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
    android.content.IntentFilter web = new android.content.IntentFilter(Intent.ACTION_VIEW);
    web.addCategory(Intent.CATEGORY_DEFAULT);
    web.addDataScheme("https");
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
    activity.openStoreListing("x");
    // The argument becomes the id, and a referrer parameter follows it.
    assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/details?id=x&referrer="));
  }
}

package com.rendavan.android.phrasebook;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import billing.BillingHelper;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Supports advertising and IAP.
 */
public abstract class AdBaseActivity extends FragmentActivity implements BillingHelper.Listener {

  /**
   * The state below is static, so it is shared by every subclass instance and outlives single
   * activities.
   */
  public static final Companion companion = new Companion();

  private static final String TAG = AdBaseActivity.class.getSimpleName();

  private static String adRemovalPrice;

  private static BillingHelper billingClient;

  private static int promptCount;

  /**
   * Null means the ad removal state is not known yet; canShowAds treats unknown as not allowed.
   */
  private static Boolean adsDisabled;

  private static Boolean billingAvailable;

  private static boolean interstitialReady;

  /**
   * True during the cool-down after an interstitial was shown or clicked; cleared by
   * ClearInterstitialPauseAction.
   */
  private static boolean interstitialPaused;

  private ConsentInformation consentInformation;

  private ConsentForm consentForm;

  protected SharedPreferences prefs;

  protected final SharedPreferences getPrefs() {
    return this.prefs;
  }

  protected final void setPrefs(SharedPreferences sharedPreferences) {
    this.prefs = sharedPreferences;
  }

  /**
   * Get a resource ID for a container that will be used to load a banner ad.
   */
  public int getAdViewResourceId() {
    // Subclasses override this; 0 means no plain banner container.
    return 0;
  }

  /**
   * Get a resource ID for a container that will be used as the base for loading of an adaptive
   * banner ad. Otherwise 0 for non adaptive banner ads.
   */
  public int getAdaptiveBannerResId() {
    return 0;
  }

  /**
   * Get a resource ID for the unit ID for banner ads.
   */
  public int getAdUnitIdResId() {
    return R.string.ad_unit_id;
  }

  /**
   * Get the SKUs for ad removal.
   */
  public List<String> getAdRemovalSkus() {
    return CollectionsKt.listOf(this.getString(R.string.disable_ads_sku_id));
  }

  /**
   * Initialize the Advertising SDK.
   */
  public abstract void initializeAdsSdk(View adView);

  public abstract boolean isBannerLoaded();

  /**
   * Load the banner ad into the view.
   */
  public abstract void loadBannerAd(View adView);

  public abstract boolean isInterstitialLoaded();

  public abstract void loadInterstitialAd();

  public abstract void showInterstitial();

  public abstract void hideBannerAd();

  /**
   * @return true if this is a debug build otherwise false.
   */
  public boolean isDebugBuild() {
    return BuildConfig.BUILD_TYPE.equals("debug");
  }

  /**
   * Returns true if ads are known not to be disabled.
   */
  protected final boolean canShowAds() {
    // Boolean.FALSE.equals is used so that a null adsDisabled gives false rather than an unboxing
    // exception.
    return Boolean.FALSE.equals(adsDisabled);
  }

  /**
   * Returns true if loading ads is permitted by the consent form.
   */
  public final boolean canRequestAds() {
    // False until consent information exists and allows ad requests.
    return (consentInformation != null && consentInformation.a());
  }

  /**
   * Called by BillingHelper once the ad removal purchase state is known.
   */
  @Override
  public void onAdsDisabled(boolean success) {
    adsDisabled = success;
    // We need a consent form before we can show ads but don't want to request consent when ads are
    // disabled
    if (!success) requestConsentUpdate();
    // If the user just bought the upgrade return a success notice to the caller, and drop the
    // banner
    if (success) setResult(Activity.RESULT_OK);
    if (success) hideBannerAd();
    // Save the ad removal setting
    final boolean shouldShowAds = !success;
    // The saved flag lets the next cold start disable ads before billing replies.
    getPrefs().edit().putBoolean("show_ads_preference_key", shouldShowAds).apply();
  }

  @Override
  public void onBillingAvailable(boolean success) {
    billingAvailable = success;
  }

  private void requestConsentUpdate() {
    final ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(getString(R.string.tag_for_under_age_of_consent)).build();
    if (consentInformation != null) {
      consentInformation.requestConsentInfoUpdate(
          this,
          params,
          () -> onConsentInfoUpdated(this),
          formError -> onConsentInfoFailed(this, formError));
    }
  }

  /**
   * The status text is computed even when consentInformation is null, using -1 which maps to
   * "undefined".
   */
  private static final void onConsentInfoUpdated(AdBaseActivity activity) {
    activity.describeConsentStatus(activity.consentInformation != null ?
        activity.consentInformation.getConsentStatus() : -1);
    // We might not need a form to consent
    if (activity.consentInformation != null) {
      if (activity.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
        // The form is shown only when consent is required and the form is available; every other
        // path goes straight to showing ads.
        if (activity.consentInformation.a()) {
          try {
            activity.showConsentForm();
          } catch (WindowManager.BadTokenException badTokenException) {
            // Possible exception thrown if this activity is destroyed while attempting to show the
            // consent form.
          }
          return;
        }
      }
    }
    activity.showAdsInLayout();
  }

  private static final void onConsentInfoFailed(AdBaseActivity activity, FormError formError) {
    activity.describeConsentError(formError);
    // Error requesting consent, try showing ads anyway
    activity.showAdsInLayout();
  }

  /**
   * Look up and initialize the advertising SDK if ads are expected.
   */
  private void showAdsInLayout() {
    try {
      final int adaptiveBannerViewResourceId = getAdaptiveBannerResId();
      final int adViewResourceId = getAdViewResourceId();
      // An adaptive banner container takes precedence over a plain ad view; with neither set no
      // ads are started.
      if (adaptiveBannerViewResourceId != 0) {
        final View adaptiveBannerView = findViewById(adaptiveBannerViewResourceId);
        startShowingAds(adaptiveBannerView);
      } else if (adViewResourceId != 0) {
        View adView = findViewById(adViewResourceId);
        startShowingAds(adView);
      }
    } catch (IllegalStateException | NullPointerException illegalStateException) {
      // Activity was finished before reaching this step usually. Ignore.
    }
  }

  public final void showConsentForm() {
    UserMessagingPlatform.loadConsentForm(
        /* activity= */ this,
        /* onConsentFormLoadSuccessListener= */ form -> onConsentFormLoaded(this, form),
        /* onConsentFormLoadFailureListener= */ formError -> onConsentFormError(this, formError));
  }

  private static final void onConsentFormLoaded(AdBaseActivity activity, ConsentForm form) {
    // The consent form was loaded, show it immediately
    activity.consentForm = form;
    activity.consentForm.show(
        /* activity= */ activity,
        /* onConsentFormDismissedListener= */ formError -> {
          AdBaseActivity.ignoreConsentError(formError);
          // Ads start after the first form; a form opened from the ad settings keeps the banner.
          if (!activity.isBannerLoaded()) activity.showAdsInLayout();
        });
  }

  private static final void ignoreConsentError(FormError formError) {
  }

  private static final void onConsentFormError(AdBaseActivity activity, FormError formError) {
    activity.describeConsentError(formError);
  }

  /**
   * Runs the action after the delay through DelayedAction.
   */
  protected final void runAfterDelay(long millis, Function0 action) {
    DelayedAction delayedAction = new DelayedAction(millis, action);
    delayedAction.start();
  }

  protected final void pauseInterstitialAds(long millis) {
    interstitialPaused = true;
    runAfterDelay(millis, ClearInterstitialPauseAction.instance);
  }

  public boolean isInterstitialSuppressed() {
    return false;
  }

  public final void maybeShowInterstitial() {
    // Show an interstitial only if an ad has been loaded and we aren't waiting for a previous one
    // to be dismissed.
    if (canShowAds()) {
      // Interstitials need the start-up delay to have passed, no cool-down in effect, a loaded ad
      // and no subclass suppression.
      if (!interstitialPaused && interstitialReady) {
        if (isInterstitialLoaded() && !isInterstitialSuppressed()) {
          showInterstitial();
          // A 15 second cool-down follows every interstitial shown.
          pauseInterstitialAds(15000L);
        }
      }
    }
  }

  private String describeConsentStatus(int consentStatus) {
    String status = "undefined";
    switch (consentStatus) {
      case ConsentInformation.ConsentStatus.OBTAINED:
        status = "obtained";
        break;

      case ConsentInformation.ConsentStatus.NOT_REQUIRED:
        status = "not required";
        break;

      case ConsentInformation.ConsentStatus.REQUIRED:
        status = "required";
        break;

      case ConsentInformation.ConsentStatus.UNKNOWN:
        status = "unknown";
        break;
    }
    return status;
  }

  private String describeConsentError(FormError formError) {
    final String errorMessage;

    switch (formError.getErrorCode()) {
      case FormError.ErrorCode.INTERNAL_ERROR:
        errorMessage = "internal error";
        break;
      case FormError.ErrorCode.INVALID_OPERATION:
        errorMessage = "invalid operation";
        break;
      case FormError.ErrorCode.TIME_OUT:
        errorMessage = "timeout";
        break;
      case FormError.ErrorCode.INTERNET_ERROR:
        errorMessage = "internet error";
        break;
      default:
        errorMessage = "unknown";
    }
    return errorMessage;
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (canShowAds()) {
      // The first interstitial may show only five seconds after resuming;
      // ResetInterstitialReadyAction sets the ready flag.
      if (!interstitialReady) runAfterDelay(5000, ResetInterstitialReadyAction.instance);
      loadInterstitialAd();
      maybeShowInterstitial();
      // Purchases are refreshed on each resume so ad removal bought elsewhere is picked up.
      if (billingClient != null) billingClient.refreshPurchases(this);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // if 89 and success (-1)
    if (requestCode == 89 && resultCode == Activity.RESULT_OK) {
      hideBannerAd();
    }
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    consentInformation = UserMessagingPlatform.getConsentInformation(this);
    // Get the last state of the ad preference
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    setPrefs(sharedPreferences);
    // On a fresh start only the saved preference is read; it can disable ads but never enable
    // them.
    if (savedInstanceState == null) {
      final boolean showAdsPreference =
          getPrefs().getBoolean("show_ads_preference_key", true);
      // Has the user opted out?
      if (!showAdsPreference) {
        // Remember we cannot use ads as the user does not wish to be shown ads.
        adsDisabled = true;
      }
    } else {
      // Restore the saved billing and advertising state
      if (billingAvailable == null) {
        billingAvailable = savedInstanceState.getBoolean("is_billing_available_tag");
      }
      if (adsDisabled == null) {
        adsDisabled = savedInstanceState.getBoolean("is_advertising_disabled_tag");
      }
    }
    // Set up billing for ad removal
    billingClient = BillingHelper.Companion.getInstance(this);
    // Ask for new app ratings.
    final ConfigHelper configHelper = ConfigHelper.getInstance(this);
    // Review prompts need at least 4 launches and 4 days, with an interval of 9 between prompts.
    final byte minLaunches = 4;
    final byte minDays = 4;
    final byte promptInterval = 9;
    configHelper.setMinLaunches(minLaunches).setMinDays(minDays).setPromptInterval(promptInterval).recordLaunch();
    if (configHelper.shouldShowReview()) {
      final ReviewManager reviewManager = ReviewManagerFactory.create(this);
      Task<ReviewInfo> reviewInfoTask = reviewManager.requestReviewFlow();

      reviewInfoTask.addOnCompleteListener( // launch the review flow once the review info is available
          reviewInfoTask1 -> launchReviewFlow(reviewManager, this, reviewInfoTask1));
    }
  }

  private static final void launchReviewFlow(ReviewManager reviewManager, AdBaseActivity activity,
      Task<ReviewInfo> reviewInfoTask) {
    // A failed review info request skips the review flow without error.
    if (reviewInfoTask.isSuccessful()) {
      final ReviewInfo reviewInfo = reviewInfoTask.getResult();
      reviewManager.launchReviewFlow(activity, reviewInfo);
    }
  }

  @Override
  protected void onSaveInstanceState(final Bundle outstate) {
    super.onSaveInstanceState(outstate);
    if (billingAvailable != null) outstate.putBoolean("is_billing_available_tag",
        billingAvailable);
    if (adsDisabled != null) outstate.putBoolean("is_advertising_disabled_tag", adsDisabled);
  }

  /**
   * Opens the app's store listing.
   */
  public final void linkToMarket(final View view) {
    openStoreListing(getPackageName());
  }

  /**
   * Opens the Google Play store on the app's listing page.
   */
  public void openStoreListing(String appPackageName) {
    // Debug builds report "debug" as the campaign source so their clicks stay apart from release
    // traffic.
    String source = isDebugBuild() ? "debug" : getPackageName();
    String referrer = "&referrer=utm_source%3D" + source
        + "%26utm_medium%3Dabout-app-link%26anid%3Dadmob";
    // Try to open the Google Play app directly on the listing.
    final Uri marketUri = Uri.parse("market://details?id=" + appPackageName + referrer);
    final Intent storeIntent = new Intent(Intent.ACTION_VIEW, marketUri);
    // The Play Store app is tried first; the browser link is the fallback, and if neither opens
    // nothing happens.
    try {
      startActivity(storeIntent);
      return;
    } catch (ActivityNotFoundException ignored) {
    }
    try {
      // Fall back to a link in the default browser.
      final Uri listingUri =
          Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + referrer);
      final Intent webIntent = new Intent(Intent.ACTION_VIEW, listingUri);
      startActivity(webIntent);
    } catch (ActivityNotFoundException ignored) {
    }
  }

  /**
   * Opens a page where all open source licenses are accessible.
   */
  public final void showLicenses(final View view) {
    final Intent licensesIntent = new Intent(this, OssLicensesMenuActivity.class);
    startActivity(licensesIntent);
  }

  /**
   * Opens the privacy policy page.
   */
  public final void showPrivacyPolicy(final View view) {
    final String privacyPolicy = getString(R.string.privacy_policy);
    final Uri privacyUri = Uri.parse(privacyPolicy);
    final Intent policyIntent = new Intent(Intent.ACTION_VIEW, privacyUri);
    startActivity(policyIntent);
  }

  /**
   * Shows ads in the given view, initializing the advertising SDK first if needed.
   */
  public void startShowingAds(View adView) {
    // When ads are disabled or still unknown, the banner is hidden and the SDK is not initialized.
    if (!canShowAds()) {
      hideBannerAd();
      return;
    }
    // Once a banner exists the SDK is already initialized, so only the banner is loaded again.
    if (isBannerLoaded()) {
      loadBannerAd(adView);
      return;
    }
    initializeAdsSdk(adView);
  }

  /**
   * Shows the consent form for the ad settings.
   */
  public final void showAdSettings(final View view) {
    showConsentForm();
  }

  /**
   * Opens the interface for in-app billing.
   */
  public final Unit removeAds(final View view) {
    return purchaseAdRemoval();
  }

  /**
   * Launches the purchase flow for upgrading & disabling ads in the app.
   */
  public final Unit purchaseAdRemoval() {
    // Returns null instead of Unit when no billing client exists, so callers can tell the flow did
    // not start.
    final BillingHelper client = billingClient;
    if (client != null) {
      client.launchPurchaseFlow(this);
      return Unit.INSTANCE;
    }
    return null;
  }

  /**
   * Shares the URL of the app.
   */
  public final void shareApp(final View view) {
    final String shareUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
    shareIntent.setType("text/plain");
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
    shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
    try {
      final Intent chooserIntent =
          Intent.createChooser(shareIntent, getString(R.string.share_method_prompt));
      startActivity(chooserIntent);
    } catch (ActivityNotFoundException ignored) {
    }
  }

  /**
   * Looks up the price for disabling ads if it has not been discovered yet.
   */
  public final void queryAdRemovalPrice() {
    // The price is looked up once per process; after that the cached value is used.
    if (adRemovalPrice == null) {
      // Find out how much it costs to disable ads.
      final String adRemoverSku = getString(R.string.disable_ads_sku_id);
      querySkuDetails(adRemoverSku, StorePriceAction.instance);
    }
  }

  public final void querySkuDetails(String sku, Function1 action) {
    if (billingClient != null) {
      billingClient.querySkuDetails(new QuerySkuCallback(action), sku, false);
    }
  }

  public static final String getAdRemovalPrice() {
    return companion.getAdRemovalPrice();
  }

  public static final class Companion {

    private Companion() {
    }

    public final String getAdRemovalPrice() {
      return adRemovalPrice;
    }

    public final void setAdRemovalPrice(final String s) {
      adRemovalPrice = s;
    }

    public final BillingHelper getBillingClient() {
      return billingClient;
    }

    public final int getPromptCount() {
      return promptCount;
    }

    public final void setPromptCount(final int n) {
      promptCount = n;
    }

    public final Boolean getAdsDisabled() {
      return adsDisabled;
    }

    public final Boolean getBillingAvailable() {
      return billingAvailable;
    }

    public final void setInterstitialReady(final boolean b) {
      interstitialReady = b;
    }

    public final void setInterstitialPaused(final boolean b) {
      interstitialPaused = b;
    }

  }
}

/*
 * Shows a banner ad and full-screen interstitial ads, and asks the user to buy ad removal. Setup
 * starts at initializeAdsSdk: its callback calls loadBannerAd, which either fills an adaptive
 * container after layout or loads into the view it was given. Interstitials are loaded one at a
 * time. Each dismissal bumps the shared prompt count, clears the ready flag and loads the next ad.
 * Counters, flags, price and billing client live in static state reached through companion, so
 * every activity built on this class sees the same values.
 */
package com.rendavan.android.phrasebook;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import billing.BillingHelper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public abstract class AdActivity extends AdBaseActivity {

  /**
   * Stays null until loadBannerAd runs, so isBannerLoaded reports that a view exists, not that an
   * ad has arrived.
   */
  private AdView bannerAdView;

  /**
   * A global layout listener fires on every layout pass; this flag limits sizing and loading to
   * the first pass.
   */
  private boolean adSetupDone;

  /**
   * Non-null only between a successful load and a dismissal or failure, so it doubles as the
   * "ready to show" test.
   */
  private InterstitialAd interstitialAd;

  private final AdRequest buildAdRequest() {
    return new AdRequest.Builder().build();
  }

  /**
   * Converts the root view's pixel width to dp for the adaptive size. For example, 1080 px at
   * density 2.75 gives 392 dp. Before layout the width is 0, so the display width is used instead.
   */
  private final AdSize getAdSize() {
    final Display defaultDisplay = getWindowManager().getDefaultDisplay();
    final DisplayMetrics displayMetrics = new DisplayMetrics();
    defaultDisplay.getMetrics(displayMetrics);
    final float density = displayMetrics.density;
    float width = findViewById(getAdaptiveBannerResId()).getRootView().getWidth();
    if (width == 0.0f) width = displayMetrics.widthPixels;
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (width / density));
  }

  /**
   * A null view means there is no banner slot, so only the SDK is initialized.
   */
  private static final void onInitialized(View view, AdActivity activity, InitializationStatus status) {
    if (view != null) activity.loadBannerAd(view);
  }

  private static final void onBannerLayoutReady(final AdActivity activity) {
    if (!activity.adSetupDone) {
      activity.adSetupDone = true;
      AdView adView = activity.bannerAdView;
      // The size must be set before loadAd, which is why this waits until the container has been
      // laid out.
      if (adView != null) adView.setAdSize(activity.getAdSize());
      if (adView != null) adView.setAdUnitId(activity.getString(activity.getAdUnitIdResId()));
      if (adView != null) adView.loadAd(activity.buildAdRequest());
      if (adView != null) adView.setAdListener(new AdListener() {
        @Override
        public void onAdLoaded() {
          // The banner appears only once ads are known not to be disabled; a null adsDisabled
          // keeps it hidden.
          if (activity.canShowAds()) activity.showBannerAd();
        }
      });
    }
  }

  public void loadBannerAd(View adView) {
    final int resId = this.getAdaptiveBannerResId();
    if (resId != 0) {
      this.bannerAdView = new AdView(this);
      final FrameLayout frameLayout = (FrameLayout) findViewById(resId);
      frameLayout.addView(this.bannerAdView);
      // Adding the view and loading right away would measure a width of 0, so loading is deferred
      // to layout.
      frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> onBannerLayoutReady(this));
    } else {
      // The given view must be an AdView or null, otherwise this cast throws.
      this.bannerAdView = (AdView) adView;
      if (this.bannerAdView != null) this.bannerAdView.loadAd(this.buildAdRequest());
      if (this.bannerAdView != null) this.bannerAdView.setAdListener(new AdListener() {
        @Override
        public void onAdLoaded() {
          if (AdActivity.this.canShowAds()) AdActivity.this.showBannerAd();
        }
      });
    }
  }

  private static final void onUpgradeConfirmed(AdActivity activity, DialogInterface dialog, int i) {
    activity.purchaseAdRemoval();
  }

  public boolean isBannerLoaded() {
    return this.bannerAdView != null;
  }

  public boolean isInterstitialLoaded() {
    return this.interstitialAd != null;
  }

  public void loadInterstitialAd() {
    // Holding at most one ad stops repeated onResume calls from stacking requests.
    if (this.interstitialAd != null) return;
    final FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
      @Override
      public void onAdDismissedFullScreenContent() {
        // Clearing the ready flag means maybeShowInterstitial waits for the next delayed ready
        // reset before it shows again.
        AdActivity.this.interstitialAd = null;
        Companion companion = AdBaseActivity.companion;
        companion.setPromptCount(companion.getPromptCount() + 1);
        companion.setInterstitialReady(false);
        AdActivity.this.loadInterstitialAd();
        AdActivity.this.queryAdRemovalPrice();
      }

      @Override
      public void onAdFailedToShowFullScreenContent(AdError adError) {
        adError.c();
        AdActivity.this.interstitialAd = null;
      }

      @Override
      public void onAdShowedFullScreenContent() {
        // The last-shown time defaults to 0, so the first prompt is never throttled. The count
        // here is the number of earlier dismissals, so the prompt can appear at counts 0, 1, 5, 10
        // and so on, and at most once every 24 hours.
        long checkTime = AdActivity.this.getPrefs().getLong("upgrade_prompt_last_shown", 0);
        long twentyFourHours = 24 * TimeUnit.HOURS.toMillis(1);
        long sinceLastPrompt = System.currentTimeMillis() - checkTime;
        if (sinceLastPrompt < twentyFourHours) return;
        if (AdBaseActivity.companion.getPromptCount() == 1 || AdBaseActivity.companion.getPromptCount() % 5 == 0) AdActivity.this.showUpgradePrompt();
      }

      @Override
      public void onAdClicked() {
        // A click pauses interstitials for 300000 ms, which is five minutes.
        AdActivity.this.pauseInterstitialAds(300000);
      }

    };
    final InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
      @Override
      public void onAdLoaded(InterstitialAd ad) {
        AdActivity.this.interstitialAd = ad;
        // The callback is attached only to a loaded ad, so the dismissal and reload chain starts
        // from here.
        if (ad != null) ad.setFullScreenContentCallback(fullScreenContentCallback);
        // Fetches the price early so the upgrade prompt can include it.
        AdActivity.this.queryAdRemovalPrice();
      }

      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        loadAdError.c();
        AdActivity.this.interstitialAd = null;
      }

    };
    // A load that throws leaves no ad held; a later call retries.
    try {
      final String adUnitId = this.getString(R.string.interstitial_unit_id);
      final AdRequest adRequest = this.buildAdRequest();
      InterstitialAd.load(this, adUnitId, adRequest, adLoadCallback);
    } catch (RuntimeException | OutOfMemoryError ignored) {
      this.interstitialAd = null;
    }
  }

  public void showInterstitial() {
    final InterstitialAd interstitialAd = this.interstitialAd;
    if (interstitialAd != null) interstitialAd.show(this);
  }

  /**
   * The banner is loaded only inside the initialization callback, after the SDK is ready.
   */
  public void initializeAdsSdk(View adView) {
    MobileAds.initialize(this, initStatus -> onInitialized(adView, this, initStatus));
    MobileAds.b(true);
    // Marks the listed device IDs as test devices for every later ad request.
    final RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(CollectionsKt.listOf("B3EEABB8EE11C2BE770B684D95219ECB", "363CB4CCE7895F823FDA5E8C22358021", "92407367ECBBED45198ADB16050090CD", "C188F2D66271C020A09C1A559D941077", "1D70579FA187E2EA783E1933312E1D82", "D64A7AF79FFB6DD65DDA1CCD668D80D5")).build();
    MobileAds.setRequestConfiguration(requestConfiguration);
  }

  public void showUpgradePrompt() {
    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.upgrade_dialog_title);
    final String message;
    // A null or empty price falls back to the message without a price.
    if (companion.getAdRemovalPrice() != null) {
      final String price = companion.getAdRemovalPrice();
      if (price.length() > 0) message = this.getString(R.string.upgrade_dialog_message, companion.getAdRemovalPrice());
      else message = this.getString(R.string.upgrade_dialog_message_without_price);
    } else message = this.getString( R.string.upgrade_dialog_message_without_price);
    builder.setMessage(message);
    // OK launches the purchase flow; Cancel just closes the dialog.
    builder.setPositiveButton(android.R.string.ok, (dialog, which) -> onUpgradeConfirmed(this, dialog, which));
    builder.setNegativeButton(android.R.string.cancel, null);
    builder.show();
    // Saves the time the prompt was shown, which the 24-hour check above reads.
    this.getPrefs().edit().putLong("upgrade_prompt_last_shown", System.currentTimeMillis()).apply();
  }

  public void showBannerAd() {
    if (this.bannerAdView == null) return;
    this.bannerAdView.setVisibility(View.VISIBLE);
  }

  public void hideBannerAd() {
    if (bannerAdView == null) return;
    bannerAdView.setVisibility(View.GONE);
  }

  @Override
  public void onPurchasesUpdated(final List<Purchase> purchases) {
    if (purchases == null) return;
    // Only purchases that are completed and not yet acknowledged are kept, so purchases already
    // acknowledged are not sent again.
    final List<Purchase> unprocessedPurchases = new ArrayList<>();
    for (Purchase purchase : purchases) {
      if (purchase.getPurchaseState() == Purchase.PURCHASED && !purchase.isAcknowledged()) {
        unprocessedPurchases.add(purchase);
      }
    }
    for (Purchase fulfillmentPurchase : unprocessedPurchases) {
      final AcknowledgePurchaseParams fulfillParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(fulfillmentPurchase.getPurchaseToken()).build();
      final BillingHelper billingClient = companion.getBillingClient();
      // Without a billing client the acknowledgement is skipped; the next update or refresh can
      // retry it.
      if (billingClient != null) billingClient.acknowledgePurchase(fulfillParams);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (bannerAdView != null) bannerAdView.resume();
  }

  @Override
  public void onPause() {
    // Pausing the banner before super and destroying it before super keeps the ad in step with the
    // activity lifecycle.
    if (bannerAdView != null) bannerAdView.pause();
    super.onPause();
  }

  @Override
  public void onDestroy() {
    if (bannerAdView != null) bannerAdView.destroy();
    super.onDestroy();
  }

}

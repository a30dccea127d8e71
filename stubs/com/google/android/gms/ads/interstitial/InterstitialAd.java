package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for the Google Mobile Ads SDK (a service, not served here): no network, answers later on the main thread. */
public final class InterstitialAd {
  private FullScreenContentCallback callback;

  private InterstitialAd() {
  }

  /** Loads a blank interstitial and hands it to the callback later. */
  public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
    new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  /** Reports the ad shown and then dismissed, as if the user closed it at once. */
  public void show(Activity activity) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (callback != null) callback.onAdShowedFullScreenContent();
    });
    // Dismissed at once; the real SDK waits until the user closes the ad.
    new Handler(Looper.getMainLooper()).post(() -> {
      if (callback != null) callback.onAdDismissedFullScreenContent();
    });
  }
}

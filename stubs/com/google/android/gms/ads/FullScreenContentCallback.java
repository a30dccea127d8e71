package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (a service, not served here): no network, answers later on the main thread. */
public abstract class FullScreenContentCallback {
  /** The ad was clicked. */
  public void a() {
  }

  /** The ad was shown. */
  public void b() {
  }

  /** The ad was dismissed. */
  public void e() {
  }

  public void onAdFailedToShowFullScreenContent(AdError adError) {
  }
}

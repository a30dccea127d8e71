package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (a service, not served here): no network, answers later on the main thread. */
public abstract class AdListener {
  /** The ad was loaded. */
  public void onAdLoaded() {
  }
}

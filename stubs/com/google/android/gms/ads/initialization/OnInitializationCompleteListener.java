package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK (a service, not served here): no network, answers later on the main thread. */
public interface OnInitializationCompleteListener {
  void onInitializationComplete(InitializationStatus status);
}

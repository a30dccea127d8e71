package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the Google Mobile Ads SDK (a service, not served here): no network, answers later on the main thread. */
public final class MobileAds {
  private static RequestConfiguration requestConfiguration;

  private MobileAds() {
  }

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
  }

  /** Whether the app's sound is muted for ads; the stand-in plays no sound. */
  public static void b(boolean muted) {
  }

  public static void setRequestConfiguration(RequestConfiguration configuration) {
    // Only stored; unlike the real SDK, nothing here reads it.
    requestConfiguration = configuration;
  }
}

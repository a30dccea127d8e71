package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK (a service, not served here): no network, answers later on the main thread. */
public final class AdSize {
  private final int width;
  private final int height;

  AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** A banner as wide as asked, 50 dp high, or 90 dp on screens as wide as a tablet's. */
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
    // The context is ignored here. The real SDK measures the device.
    return new AdSize(widthDp, widthDp >= 728 ? 90 : 50);
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}

package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Stand-in for the Google Mobile Ads SDK (a service, not served here): no network, answers later on the main thread. */
public class AdView extends View {
  private AdSize adSize;
  private String adUnitId;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
    // The blank ad: one solid block.
    setBackgroundColor(Color.LTGRAY);
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
    requestLayout();
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /** Loads the blank ad and reports it loaded later, as the service would. */
  public void loadAd(AdRequest request) {
    // Always reports loaded and never failed, unlike the real SDK, which can report
    // onAdFailedToLoad.
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener != null) adListener.onAdLoaded();
    });
  }

  public void destroy() {
    adListener = null;
  }

  public void pause() {
  }

  public void resume() {
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (adSize == null) {
      setMeasuredDimension(0, 0);
      return;
    }
    final float density = getResources().getDisplayMetrics().density;
    setMeasuredDimension((int) (adSize.getWidth() * density), (int) (adSize.getHeight() * density));
  }
}

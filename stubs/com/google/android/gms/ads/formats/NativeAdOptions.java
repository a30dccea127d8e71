/*
 * Takes the options through a public constructor and checks none of them, whereas the SDK's class
 * of this name is made through its NativeAdOptions.Builder.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the ads SDK's older native ad options (the SDK is not served): holds the options
 * as given.
 */
public final class NativeAdOptions {
  private final int mediaAspectRatio;
  private final int adChoicesPlacement;
  private final int imageScaling;
  private final VideoOptions videoOptions;
  private final boolean startMuted;
  private final boolean useCustomControls;
  private final boolean returnImageUrls;

  public NativeAdOptions(int mediaAspectRatio, int adChoicesPlacement, int imageScaling, VideoOptions videoOptions,
      boolean startMuted, boolean useCustomControls, boolean returnImageUrls) {
    this.mediaAspectRatio = mediaAspectRatio;
    this.adChoicesPlacement = adChoicesPlacement;
    this.imageScaling = imageScaling;
    this.videoOptions = videoOptions;
    this.startMuted = startMuted;
    this.useCustomControls = useCustomControls;
    this.returnImageUrls = returnImageUrls;
  }

  public int getMediaAspectRatio() {
    return mediaAspectRatio;
  }

  public int getAdChoicesPlacement() {
    return adChoicesPlacement;
  }

  public int getImageScaling() {
    return imageScaling;
  }

  public VideoOptions getVideoOptions() {
    return videoOptions;
  }

  public boolean shouldStartMuted() {
    return startMuted;
  }

  public boolean shouldUseCustomControls() {
    return useCustomControls;
  }

  public boolean shouldReturnImageUrls() {
    return returnImageUrls;
  }
}

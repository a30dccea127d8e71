/*
 * Exposes the built options as public final fields, whereas the SDK's class offers them through
 * getters such as getMediaAspectRatio() and getVideoOptions().
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the ads SDK's native ad options (the SDK is not served), built by its Builder.
 */
public final class NativeAdOptions {
  public final int mediaAspectRatio;
  public final int imageScaling;
  public final boolean returnImageUrls;
  public final boolean startMuted;
  public final boolean useCustomControls;
  public final VideoOptions videoOptions;

  private NativeAdOptions(Builder builder) {
    this.mediaAspectRatio = builder.mediaAspectRatio;
    this.imageScaling = builder.imageScaling;
    this.returnImageUrls = builder.returnImageUrls;
    this.startMuted = builder.startMuted;
    this.useCustomControls = builder.useCustomControls;
    this.videoOptions = builder.videoOptions;
  }

  public static final class Builder {
    private int mediaAspectRatio;
    private int imageScaling;
    private boolean returnImageUrls;
    private boolean startMuted;
    private boolean useCustomControls;
    private VideoOptions videoOptions;

    public NativeAdOptions build() {
      return new NativeAdOptions(this);
    }

    public Builder setMediaAspectRatio(int mediaAspectRatio) {
      this.mediaAspectRatio = mediaAspectRatio;
      return this;
    }

    public Builder setImageScaling(int imageScaling) {
      this.imageScaling = imageScaling;
      return this;
    }

    public Builder setReturnImageUrls(boolean returnImageUrls) {
      this.returnImageUrls = returnImageUrls;
      return this;
    }

    public Builder setStartMuted(boolean startMuted) {
      this.startMuted = startMuted;
      return this;
    }

    public Builder setUseCustomControls(boolean useCustomControls) {
      this.useCustomControls = useCustomControls;
      return this;
    }

    public Builder setVideoOptions(VideoOptions videoOptions) {
      this.videoOptions = videoOptions;
      return this;
    }
  }
}

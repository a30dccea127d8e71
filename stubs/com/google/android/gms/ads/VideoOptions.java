package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.VideoOptionsParcel;

/**
 * Stand-in for the ads SDK's video options (the SDK is not served): the three video settings.
 */
public final class VideoOptions {
  public final boolean startMuted;
  public final boolean customControlsRequested;
  public final boolean clickToExpandRequested;

  public VideoOptions(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
    this.startMuted = startMuted;
    this.customControlsRequested = customControlsRequested;
    this.clickToExpandRequested = clickToExpandRequested;
  }

  public VideoOptions(VideoOptionsParcel parcel) {
    this(parcel.startMuted, parcel.customControlsRequested, parcel.clickToExpandRequested);
  }
}

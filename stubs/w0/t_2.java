package w0;

/**
 * Stand-in for the ads SDK's video options (the SDK is not served): the three video settings.
 */
public final class t_2 {
  public final boolean startMuted;
  public final boolean customControlsRequested;
  public final boolean clickToExpandRequested;

  public t_2(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
    this.startMuted = startMuted;
    this.customControlsRequested = customControlsRequested;
    this.clickToExpandRequested = clickToExpandRequested;
  }

  public t_2(B0.d1_2 parcel) {
    this(parcel.startMuted, parcel.customControlsRequested, parcel.clickToExpandRequested);
  }
}

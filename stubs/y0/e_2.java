package y0;

/**
 * Stand-in for the ads SDK's older native ad options (the SDK is not served): holds the options
 * as given.
 */
public final class e_2 {
  private final int mediaAspectRatio;
  private final int adChoicesPlacement;
  private final int imageScaling;
  private final w0.t_2 videoOptions;
  private final boolean startMuted;
  private final boolean useCustomControls;
  private final boolean returnImageUrls;

  public e_2(int mediaAspectRatio, int adChoicesPlacement, int imageScaling, w0.t_2 videoOptions,
      boolean startMuted, boolean useCustomControls, boolean returnImageUrls) {
    this.mediaAspectRatio = mediaAspectRatio;
    this.adChoicesPlacement = adChoicesPlacement;
    this.imageScaling = imageScaling;
    this.videoOptions = videoOptions;
    this.startMuted = startMuted;
    this.useCustomControls = useCustomControls;
    this.returnImageUrls = returnImageUrls;
  }

  public int a() {
    return mediaAspectRatio;
  }

  public int b() {
    return adChoicesPlacement;
  }

  public int c() {
    return imageScaling;
  }

  public w0.t_2 d() {
    return videoOptions;
  }

  public boolean e() {
    return startMuted;
  }

  public boolean f() {
    return useCustomControls;
  }

  public boolean g() {
    return returnImageUrls;
  }
}

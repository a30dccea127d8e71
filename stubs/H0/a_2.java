package H0;

/**
 * Stand-in for the ads SDK's native ad options (the SDK is not served), built by a_3.
 */
public final class a_2 {
  public final int mediaAspectRatio;
  public final int imageScaling;
  public final boolean returnImageUrls;
  public final boolean startMuted;
  public final boolean useCustomControls;
  public final w0.t_2 videoOptions;

  private a_2(a_3 builder) {
    this.mediaAspectRatio = builder.mediaAspectRatio;
    this.imageScaling = builder.imageScaling;
    this.returnImageUrls = builder.returnImageUrls;
    this.startMuted = builder.startMuted;
    this.useCustomControls = builder.useCustomControls;
    this.videoOptions = builder.videoOptions;
  }

  public static final class a_3 {
    private int mediaAspectRatio;
    private int imageScaling;
    private boolean returnImageUrls;
    private boolean startMuted;
    private boolean useCustomControls;
    private w0.t_2 videoOptions;

    public a_2 a() {
      return new a_2(this);
    }

    public a_3 b(int mediaAspectRatio) {
      this.mediaAspectRatio = mediaAspectRatio;
      return this;
    }

    public a_3 c(int imageScaling) {
      this.imageScaling = imageScaling;
      return this;
    }

    public a_3 d(boolean returnImageUrls) {
      this.returnImageUrls = returnImageUrls;
      return this;
    }

    public a_3 e(boolean startMuted) {
      this.startMuted = startMuted;
      return this;
    }

    public a_3 f(boolean useCustomControls) {
      this.useCustomControls = useCustomControls;
      return this;
    }

    public a_3 g(w0.t_2 videoOptions) {
      this.videoOptions = videoOptions;
      return this;
    }
  }
}

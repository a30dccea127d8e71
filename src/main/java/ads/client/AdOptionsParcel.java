package ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdOptionsParcel> CREATOR = new AdOptionsParcelCreator();
    public final int adType;
    public final boolean useCustomControls;
    public final int adChoicesPlacement;
    public final boolean startMuted;
    public final int mediaAspectRatio;
    public final B0.d1_2 videoOptions;
    public final boolean returnImageUrls;
    public final int imageScaling;

    public AdOptionsParcel(int adType, boolean useCustomControls, int adChoicesPlacement, boolean startMuted, int mediaAspectRatio, B0.d1_2 videoOptions, boolean returnImageUrls, int imageScaling) {
        this.adType = adType;
        this.useCustomControls = useCustomControls;
        this.adChoicesPlacement = adChoicesPlacement;
        this.startMuted = startMuted;
        this.mediaAspectRatio = mediaAspectRatio;
        this.videoOptions = videoOptions;
        this.returnImageUrls = returnImageUrls;
        this.imageScaling = imageScaling;
    }

    /**
     * Maps options onto the builder by ad type. Null input gives builder defaults, and unknown
     * types copy only the two flags.
     */
    public static H0.a_2 toNativeAdOptions(AdOptionsParcel adOptionsParcel) {
        H0.a_2.a_3 builder = new H0.a_2.a_3();
        if (adOptionsParcel == null) {
            return builder.a();
        }
        switch (adOptionsParcel.adType) {
            // Type 2 copies no video or image settings.
            case 2:
                builder.b(adOptionsParcel.mediaAspectRatio);
                builder.f(adOptionsParcel.useCustomControls);
                builder.e(adOptionsParcel.startMuted);
                return builder.a();
            case 3:
                // Video options are set only when present, so null keeps the builder's default.
                B0.d1_2 videoOptions = adOptionsParcel.videoOptions;
                if (videoOptions != null) {
                    builder.g(new w0.t_2(videoOptions));
                }
                builder.b(adOptionsParcel.mediaAspectRatio);
                builder.f(adOptionsParcel.useCustomControls);
                builder.e(adOptionsParcel.startMuted);
                return builder.a();
            case 4:
                // Type 4 is the only type that copies the image URL and scaling settings.
                builder.d(adOptionsParcel.returnImageUrls);
                builder.c(adOptionsParcel.imageScaling);
                B0.d1_2 imageVideoOptions = adOptionsParcel.videoOptions;
                if (imageVideoOptions != null) {
                    builder.g(new w0.t_2(imageVideoOptions));
                }
                builder.b(adOptionsParcel.mediaAspectRatio);
                builder.f(adOptionsParcel.useCustomControls);
                builder.e(adOptionsParcel.startMuted);
                return builder.a();
            // Aspect ratio is not copied for unknown types.
            default:
                builder.f(adOptionsParcel.useCustomControls);
                builder.e(adOptionsParcel.startMuted);
                return builder.a();
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out under fixed ids 1 to 8, so renumbering or reordering them changes what a
        // reader receives.
        int a = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.adType);
        SafeParcelWriter.writeBoolean(parcel, 2, this.useCustomControls);
        SafeParcelWriter.writeInt(parcel, 3, this.adChoicesPlacement);
        SafeParcelWriter.writeBoolean(parcel, 4, this.startMuted);
        SafeParcelWriter.writeInt(parcel, 5, this.mediaAspectRatio);
        // The flags are passed on so the nested video options are written with the same flags.
        SafeParcelWriter.writeParcelable(parcel, 6, this.videoOptions, i, false);
        SafeParcelWriter.writeBoolean(parcel, 7, this.returnImageUrls);
        SafeParcelWriter.writeInt(parcel, 8, this.imageScaling);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }

    /**
     * Always builds type 4, so every option is forwarded when converted back. A missing video
     * option stays null.
     */
    public AdOptionsParcel(y0.e_2 options) {
        this(4, options.f(), options.b(), options.e(), options.a(), options.d() != null ? new B0.d1_2(options.d()) : null, options.g(), options.c());
    }
}

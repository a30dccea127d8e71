/*
 * Carries native ad options across a binder boundary as a safe-parcelable record and turns them
 * back into a NativeAdOptions. The constructor that takes the formats NativeAdOptions always
 * stores adType 4, so every supported field survives the trip. writeToParcel writes the eight
 * fields under ids 1 to 8, and reading them back depends on those same ids. toNativeAdOptions then
 * applies only the fields that the stored adType selects.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.client.VideoOptionsParcel;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdOptionsParcel extends AbstractSafeParcelable {
    /**
     * Parcelable convention: the framework looks up this static field to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<AdOptionsParcel> CREATOR = new AdOptionsParcelCreator();
    /**
     * Chooses which fields toNativeAdOptions applies. Values 2, 3 and 4 each add more fields, and
     * any other value applies only the custom-controls and start-muted flags.
     */
    public final int adType;
    public final boolean useCustomControls;
    public final int adChoicesPlacement;
    public final boolean startMuted;
    public final int mediaAspectRatio;
    /**
     * May be null. It is then left out of the parcel, and toNativeAdOptions leaves the builder's
     * video options unset.
     */
    public final VideoOptionsParcel videoOptions;
    public final boolean returnImageUrls;
    public final int imageScaling;

    public AdOptionsParcel(int adType, boolean useCustomControls, int adChoicesPlacement, boolean startMuted, int mediaAspectRatio, VideoOptionsParcel videoOptions, boolean returnImageUrls, int imageScaling) {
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
     * A null record yields the builder's defaults. For example, adType 3 with null videoOptions
     * sets the aspect ratio, custom controls and muting but no video options, while adType 1 falls
     * through to default.
     */
    public static NativeAdOptions toNativeAdOptions(AdOptionsParcel adOptionsParcel) {
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        if (adOptionsParcel == null) {
            return builder.build();
        }
        // The cases build on each other: 2 adds the aspect ratio to the default pair of flags, 3
        // adds video options, and 4 adds image URLs and image scaling.
        switch (adOptionsParcel.adType) {
            case 2:
                builder.setMediaAspectRatio(adOptionsParcel.mediaAspectRatio);
                builder.setUseCustomControls(adOptionsParcel.useCustomControls);
                builder.setStartMuted(adOptionsParcel.startMuted);
                return builder.build();
            case 3:
                VideoOptionsParcel videoOptions = adOptionsParcel.videoOptions;
                // The VideoOptions wrapper is built only when options were sent, so a missing
                // value keeps the builder default.
                if (videoOptions != null) {
                    builder.setVideoOptions(new VideoOptions(videoOptions));
                }
                builder.setMediaAspectRatio(adOptionsParcel.mediaAspectRatio);
                builder.setUseCustomControls(adOptionsParcel.useCustomControls);
                builder.setStartMuted(adOptionsParcel.startMuted);
                return builder.build();
            case 4:
                builder.setReturnImageUrls(adOptionsParcel.returnImageUrls);
                builder.setImageScaling(adOptionsParcel.imageScaling);
                VideoOptionsParcel imageVideoOptions = adOptionsParcel.videoOptions;
                if (imageVideoOptions != null) {
                    builder.setVideoOptions(new VideoOptions(imageVideoOptions));
                }
                builder.setMediaAspectRatio(adOptionsParcel.mediaAspectRatio);
                builder.setUseCustomControls(adOptionsParcel.useCustomControls);
                builder.setStartMuted(adOptionsParcel.startMuted);
                return builder.build();
            default:
                builder.setUseCustomControls(adOptionsParcel.useCustomControls);
                builder.setStartMuted(adOptionsParcel.startMuted);
                return builder.build();
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header start is kept so finishObjectHeader can fill in the total length. The field
        // ids form the wire format, so they must not be renumbered or reused.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.adType);
        SafeParcelWriter.writeBoolean(parcel, 2, this.useCustomControls);
        SafeParcelWriter.writeInt(parcel, 3, this.adChoicesPlacement);
        SafeParcelWriter.writeBoolean(parcel, 4, this.startMuted);
        SafeParcelWriter.writeInt(parcel, 5, this.mediaAspectRatio);
        // The final false means a null videoOptions is omitted instead of being written as a null
        // marker.
        SafeParcelWriter.writeParcelable(parcel, 6, this.videoOptions, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 7, this.returnImageUrls);
        SafeParcelWriter.writeInt(parcel, 8, this.imageScaling);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Always uses adType 4, so toNativeAdOptions later restores every field it handles. Video
     * options are converted only when present.
     */
    public AdOptionsParcel(com.google.android.gms.ads.formats.NativeAdOptions options) {
        this(4, options.shouldUseCustomControls(), options.getAdChoicesPlacement(), options.shouldStartMuted(), options.getMediaAspectRatio(), options.getVideoOptions() != null ? new VideoOptionsParcel(options.getVideoOptions()) : null, options.shouldReturnImageUrls(), options.getImageScaling());
    }
}

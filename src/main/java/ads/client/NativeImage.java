/*
 * Immutable holder for one native ad image: its drawable, URI, scale and pixel size, exposed
 * through ImageBase's getters.
 */
package ads.client;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class NativeImage extends ImageBase {
    private final Drawable drawable;
    private final Uri uri;
    private final double scale;
    private final int width;
    private final int height;

    public NativeImage(Drawable drawable, Uri uri, double scale, int width, int height) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    /**
     * Wraps the drawable so it can cross the dynamic-wrapper boundary. Each call returns a new
     * wrapper around the same drawable instance.
     */
    @Override
    public final IObjectWrapper getDrawable() {
        return ObjectWrapper.wrap(this.drawable);
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}

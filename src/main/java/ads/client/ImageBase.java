/*
 * Abstract description of one native-ad image; subclasses supply its URI, wrapped drawable, scale,
 * height and width.
 */
package ads.client;

import android.net.Uri;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * An image of a native ad.
 */
public abstract class ImageBase {
    public abstract Uri getUri();

    public abstract IObjectWrapper getDrawable();

    public abstract double getScale();

    public abstract int getHeight();

    public abstract int getWidth();
}

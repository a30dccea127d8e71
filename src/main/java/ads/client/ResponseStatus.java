/*
 * Binder interface exposing a numeric status code and its message.
 */
package ads.client;

import android.os.IInterface;

public interface ResponseStatus extends IInterface {
    int getCode();

    String getMessage();
}

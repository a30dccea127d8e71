package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the User Messaging Platform (a consent service, not served here): consent is required until a form has been shown, then obtained; answers come later on the main thread. */
public final class ConsentForm {
  public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
  }

  ConsentForm() {
  }

  /** Shows the form; the user is taken to agree, and the form is dismissed. */
  public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
    // Consent is recorded without asking, unlike the real form.
    activity.getSharedPreferences(ConsentInformation.PREFS, Activity.MODE_PRIVATE).edit()
        .putBoolean(ConsentInformation.KEY_OBTAINED, true).apply();
    new Handler(Looper.getMainLooper()).post(() -> onDismissed.onConsentFormDismissed(null));
  }
}

package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the User Messaging Platform (a consent service, not served here): consent is required until a form has been shown, then obtained; answers come later on the main thread. */
public final class ConsentInformation {
  static final String PREFS = "consent_stand_in";
  static final String KEY_OBTAINED = "obtained";

  public static final class ConsentStatus {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private ConsentStatus() {
    }
  }

  public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError formError);
  }

  private final SharedPreferences prefs;
  private boolean updated;

  ConsentInformation(Context context) {
    prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  /** Whether the consent information is known, so that a form can be loaded and ads requested. */
  public boolean a() {
    return updated;
  }

  public int getConsentStatus() {
    if (!updated) return ConsentStatus.UNKNOWN;
    // Never gives NOT_REQUIRED, which the real service can return.
    return prefs.getBoolean(KEY_OBTAINED, false) ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
  }

  public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
    // Always succeeds and ignores params; the real service may call onFailure.
    new Handler(Looper.getMainLooper()).post(() -> {
      updated = true;
      onSuccess.onConsentInfoUpdateSuccess();
    });
  }
}

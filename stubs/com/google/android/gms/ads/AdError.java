package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (a service, not served here): no network, answers later on the main thread. */
public class AdError {
  private final String message;

  public AdError(String message) {
    this.message = message;
  }

  /** The message. */
  public String c() {
    return message;
  }
}

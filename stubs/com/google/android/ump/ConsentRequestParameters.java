package com.google.android.ump;

/** Stand-in for the User Messaging Platform (a consent service, not served here): consent is required until a form has been shown, then obtained; answers come later on the main thread. */
public final class ConsentRequestParameters {
  private final String tagForUnderAgeOfConsent;

  private ConsentRequestParameters(String tagForUnderAgeOfConsent) {
    this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
  }

  public static final class Builder {
    private String tagForUnderAgeOfConsent;

    /**
     * Takes a String; the real builder takes a boolean.
     */
    public Builder setTagForUnderAgeOfConsent(String tag) {
      this.tagForUnderAgeOfConsent = tag;
      return this;
    }

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters(tagForUnderAgeOfConsent);
    }
  }
}

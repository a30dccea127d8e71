package com.google.android.ump;

/** Stand-in for the User Messaging Platform (a consent service, not served here): consent is required until a form has been shown, then obtained; answers come later on the main thread. */
public final class FormError {
  public static final class ErrorCode {
    public static final int INTERNAL_ERROR = 1;
    public static final int INTERNET_ERROR = 2;
    public static final int INVALID_OPERATION = 3;
    public static final int TIME_OUT = 4;

    private ErrorCode() {
    }
  }

  private final int errorCode;

  public FormError(int errorCode) {
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}

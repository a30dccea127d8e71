package com.android.billingclient.api;

/** Stand-in for Play Billing (a store, not served here): nothing is bought through it, so it answers unpaid; only a test's own call records a purchase or a price. Answers come later on the main thread. */
public final class AcknowledgePurchaseParams {
  private final String purchaseToken;

  private AcknowledgePurchaseParams(String purchaseToken) {
    this.purchaseToken = purchaseToken;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public String getPurchaseToken() {
    return purchaseToken;
  }

  public static final class Builder {
    private String purchaseToken;

    public Builder setPurchaseToken(String purchaseToken) {
      this.purchaseToken = purchaseToken;
      return this;
    }

    public AcknowledgePurchaseParams build() {
      return new AcknowledgePurchaseParams(purchaseToken);
    }
  }
}

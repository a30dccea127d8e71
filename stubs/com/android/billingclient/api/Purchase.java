package com.android.billingclient.api;

/** Stand-in for Play Billing (a store, not served here): nothing is bought through it, so it answers unpaid; only a test's own call records a purchase or a price. Answers come later on the main thread. */
public final class Purchase {
  public static final int PURCHASED = 1;

  private final String sku;
  private final String token;
  boolean acknowledged;

  Purchase(String sku, String token) {
    this.sku = sku;
    this.token = token;
  }

  public String getSku() {
    return sku;
  }

  /**
   * This is always PURCHASED here, whereas Play Billing can also report PENDING.
   */
  public int getPurchaseState() {
    return PURCHASED;
  }

  public String getPurchaseToken() {
    return token;
  }

  public boolean isAcknowledged() {
    return acknowledged;
  }
}

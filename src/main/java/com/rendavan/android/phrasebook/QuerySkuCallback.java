package com.rendavan.android.phrasebook;

import kotlin.jvm.functions.Function1;

/**
 * Hands the price found by a SKU query, or null, to the action.
 */
public final class QuerySkuCallback {

  private final Function1 action;

  public QuerySkuCallback(Function1 action) {
    this.action = action;
  }

  /**
   * A null price is passed on as is; the action must accept it.
   */
  public void onPriceFound(String price) {
    action.invoke(price);
  }
}

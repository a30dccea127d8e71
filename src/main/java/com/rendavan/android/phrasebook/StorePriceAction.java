package com.rendavan.android.phrasebook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the price string from a SKU query and caches it for the upgrade dialog.
 */
final class StorePriceAction extends Lambda implements Function1 {

  /**
   * Using a final value for the singleton instance.
   */
  public static final StorePriceAction instance = new StorePriceAction();

  StorePriceAction() {
    super(1);
  }

  @Override
  public Object invoke(final Object object) {
    // The query is expected to pass a String or null; any other type throws ClassCastException.
    String value = (String) object;
    this.storePrice(value);
    return Unit.INSTANCE;
  }

  /**
   * Records the price of ad removal.
   *
   * @param price the string to save.
   */
  public final void storePrice(String price) {
    AdBaseActivity.companion.setAdRemovalPrice(price);
  }
}

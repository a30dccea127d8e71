package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

/** Stand-in for Play Billing (a store, not served here): nothing is bought through it, so it answers unpaid; only a test's own call records a purchase or a price. Answers come later on the main thread. */
public final class BillingClient {
  public static final int OK = 0;
  public static final int USER_CANCELED = 1;

  public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
  }

  public interface SetupListener {
    void onBillingSetupFinished(int responseCode);
  }

  /** The store's records for one application. */
  private static final class Store {
    final List<Purchase> purchases = new ArrayList<>();
    final Map<String, String> prices = new HashMap<>();
    final List<BillingClient> clients = new ArrayList<>();
  }

  private static final Map<Context, Store> STORES = new WeakHashMap<>();

  private final Store store;
  private final PurchasesUpdatedListener listener;

  /**
   * Play Billing makes clients through BillingClient.newBuilder. Here the constructor also
   * registers the client so recordPurchase reaches it.
   */
  public BillingClient(Context context, PurchasesUpdatedListener listener) {
    this.store = storeOf(context);
    this.listener = listener;
    store.clients.add(this);
  }

  private static Store storeOf(Context context) {
    synchronized (STORES) {
      return STORES.computeIfAbsent(context.getApplicationContext(), c -> new Store());
    }
  }

  /** The store answers after a round trip, a tenth of a second here. */
  private static void later(Runnable answer) {
    new Handler(Looper.getMainLooper()).postDelayed(answer, 100);
  }

  public void startConnection(SetupListener setupListener) {
    later(() -> setupListener.onBillingSetupFinished(OK));
  }

  public void queryPurchases(Consumer<List<Purchase>> onResult) {
    later(() -> onResult.accept(new ArrayList<>(store.purchases)));
  }

  /** The price of the SKU, or null when the store has none. */
  public void queryPrice(String sku, Consumer<String> onResult) {
    later(() -> onResult.accept(store.prices.get(sku)));
  }

  /** Opens the purchase flow; nothing can be paid here, so the user is taken to cancel. */
  public void launchPurchase(Activity activity, String sku) {
    later(() -> listener.onPurchasesUpdated(USER_CANCELED, null));
  }

  /**
   * This marks the purchase at once and answers nothing, unlike Play Billing, which reports the
   * result to a listener.
   */
  public void acknowledgePurchase(AcknowledgePurchaseParams params) {
    for (Purchase purchase : store.purchases) {
      if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) purchase.acknowledged = true;
    }
  }

  /** For tests: records a purchase of the SKU and reports it to every client. */
  public static void recordPurchase(Context context, String sku) {
    final Store store = storeOf(context);
    final Purchase purchase = new Purchase(sku, "token-" + (store.purchases.size() + 1));
    store.purchases.add(purchase);
    for (BillingClient client : store.clients) {
      later(() -> client.listener.onPurchasesUpdated(OK, Collections.singletonList(purchase)));
    }
  }

  /** For tests: records the price of a SKU. */
  public static void recordPrice(Context context, String sku, String price) {
    storeOf(context).prices.put(sku, price);
  }
}

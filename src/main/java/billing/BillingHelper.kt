package billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.rendavan.android.phrasebook.AdBaseActivity
import com.rendavan.android.phrasebook.QuerySkuCallback

/**
 * Connects to the store for ad removal: reports whether billing is available and whether the
 * ad-removal SKU is bought, passes purchase updates on, and launches the purchase.
 */
class BillingHelper private constructor(private val context: Context) {

    interface Listener {
        fun onAdsDisabled(success: Boolean)
        fun onBillingAvailable(success: Boolean)
        fun onPurchasesUpdated(purchases: List<Purchase>?)
    }

    private var activity: AdBaseActivity? = null
    private var connected = false
    private var reportedAdsDisabled: Boolean? = null
    /**
     * Purchase updates go to the attached activity; the ad state is checked only on OK with a
     * list.
     */
    private val client = BillingClient(context) { responseCode, purchases ->
        activity?.let { current ->
            current.onPurchasesUpdated(purchases)
            if (responseCode == BillingClient.OK && purchases != null) report(current, purchases)
        }
    }

    private fun attach(activity: AdBaseActivity) {
        // A newly attached activity gets the ad state reported even when it has not changed.
        if (this.activity !== activity) reportedAdsDisabled = null
        this.activity = activity
        if (connected) {
            activity.onBillingAvailable(true)
            refreshPurchases(activity)
        } else {
            client.startConnection { responseCode ->
                connected = responseCode == BillingClient.OK
                // Reports to whichever activity is attached when the connection answers, not
                // necessarily the one given.
                this.activity?.let { current ->
                    current.onBillingAvailable(connected)
                    if (connected) refreshPurchases(current)
                }
            }
        }
    }

    /** Looks up the purchases; the ad state is reported when it is new to the activity. */
    fun refreshPurchases(activity: AdBaseActivity) {
        client.queryPurchases { purchases -> report(activity, purchases) }
    }

    private fun report(activity: AdBaseActivity, purchases: List<Purchase>) {
        val skus = activity.adRemovalSkus
        val bought = purchases.any { it.getPurchaseState() == Purchase.PURCHASED && it.sku in skus }
        // Once bought, a later list without the purchase does not bring the ads back.
        val disabled = bought || reportedAdsDisabled == true
        // Only changes reach the activity; the first report always does, since nothing has been
        // reported yet.
        if (disabled != reportedAdsDisabled) {
            reportedAdsDisabled = disabled
            activity.onAdsDisabled(disabled)
        }
    }

    fun launchPurchaseFlow(activity: Activity) {
        // The SKU comes from the attached activity; with no activity or no SKUs, nothing is
        // launched.
        val sku = this.activity?.adRemovalSkus?.firstOrNull() ?: return
        client.launchPurchase(activity, sku)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams) {
        client.acknowledgePurchase(params)
    }

    /** Hands the SKU's price, or null when the store has none, to the callback. */
    fun querySkuDetails(callback: QuerySkuCallback, sku: String, isSubscription: Boolean = false) {
        client.queryPrice(sku) { price -> callback.onPriceFound(price) }
    }

    companion object {
        private var instance: BillingHelper? = null

        /** One helper per application; the activity given is the one it reports to. */
        fun getInstance(activity: AdBaseActivity): BillingHelper {
            val appContext = activity.applicationContext
            // A new helper is made only when the application context changes; otherwise the
            // existing connection is reused.
            val helper = instance?.takeIf { it.context === appContext } ?: BillingHelper(appContext)
            instance = helper
            helper.attach(activity)
            return helper
        }
    }
}

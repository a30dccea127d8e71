/*
 * Listener for a mediation adapter's load, show, click, reward and video events, carried over a
 * binder. Ten methods must be implemented. The rest default to doing nothing, so an implementation
 * that doesn't override them ignores those events.
 */
package ads.client;

import android.os.IInterface;

import model.AdapterResponseParcel;

/**
 * Callbacks from a mediation adapter. The default methods are those only the receiving stub
 * calls; a listener overrides the ones it needs.
 */
public interface MediationAdapterListener extends IInterface {
   void onAdFailedToLoad(int error);

   void onAdLoaded();

   void onAdOpened();

   void onRewarded(AdapterResponseParcel data);

   void onAdClosed();

   void onAdLeftApplication();

   void onAppEvent(String data, String response);

   void onRewardedWithType(AdMetadataHolder data, String response);

   void onAdClicked();

   void onAdFailedToLoadWithMessage(int value, String key);

   default void onAdImpression() {
   }

   default void onVideoEnd() {
   }

   default void onVideoStart() {
   }

   default void onAdConfigReceived(AdConfigParcel config) {
   }

   default void onVideoPause() {
   }

   /**
    * Without an override, the observer passed in is dropped and never kept.
    */
   default void setObserver(Observer observer) {
   }

   default void onAdFailedToShow(int error) {
   }

   default void onVideoPlay() {
   }

   default void onVideoComplete() {
   }

   default void onMessage(String message) {
   }

   default void onAdapterResponse(AdapterResponseParcel response) {
   }
}

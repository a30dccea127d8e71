package com.rendavan.android.phrasebook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after an interstitial cool-down and allows the next interstitial again.
 */
final class ClearInterstitialPauseAction extends Lambda implements Function0 {

  /**
   * Using a final value for the singleton instance.
   */
  public static final ClearInterstitialPauseAction instance = new ClearInterstitialPauseAction();

  ClearInterstitialPauseAction() {
    super(0);
  }

  /**
   * Ends the pause between interstitial ads.
   */
  public final void clearInterstitialPause() {
    AdBaseActivity.companion.setInterstitialPaused(false);
  }

  @Override
  public Object invoke() {
    clearInterstitialPause();
    return Unit.INSTANCE;
  }
}

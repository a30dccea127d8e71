package com.rendavan.android.phrasebook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the start-up delay from onResume has passed and lets interstitials be shown.
 */
final class ResetInterstitialReadyAction extends Lambda implements Function0 {

  /**
   * Using a final value for the singleton instance.
   */
  public static final ResetInterstitialReadyAction instance = new ResetInterstitialReadyAction();

  ResetInterstitialReadyAction() {
    super(0);
  }

  /**
   * Marks the interstitial as ready to be viewed.
   */
  public final void markInterstitialReady() {
    AdBaseActivity.companion.setInterstitialReady(true);
  }

  @Override
  public Object invoke() {
    markInterstitialReady();
    return Unit.INSTANCE;
  }
}

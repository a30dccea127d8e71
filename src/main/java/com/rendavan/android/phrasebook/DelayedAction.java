package com.rendavan.android.phrasebook;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action once, on the main thread, after a delay.
 */
final class DelayedAction {

  private final long millis;

  private final Function0 action;

  DelayedAction(long millis, Function0 action) {
    this.millis = millis;
    this.action = action;
  }

  void start() {
    // A Handler on the main looper runs the action on the main thread, whichever thread calls
    // start.
    new Handler(Looper.getMainLooper()).postDelayed(action::invoke, millis);
  }
}

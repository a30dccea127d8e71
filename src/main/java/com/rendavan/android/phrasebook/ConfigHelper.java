package com.rendavan.android.phrasebook;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.concurrent.TimeUnit;

/**
 * Decides when to ask for a review: counts launches and days since the first launch.
 */
public final class ConfigHelper {

  private final SharedPreferences prefs;

  private byte minLaunches;

  private byte minDays;

  private byte promptInterval;

  private ConfigHelper(Context context) {
    prefs = PreferenceManager.getDefaultSharedPreferences(context);
  }

  public static ConfigHelper getInstance(Context context) {
    return new ConfigHelper(context);
  }

  public ConfigHelper setMinLaunches(byte launches) {
    minLaunches = launches;
    return this;
  }

  public ConfigHelper setMinDays(byte days) {
    minDays = days;
    return this;
  }

  /**
   * The days that must pass after a prompt before the next one.
   */
  public ConfigHelper setPromptInterval(byte days) {
    promptInterval = days;
    return this;
  }

  public void recordLaunch() {
    final SharedPreferences.Editor editor = prefs.edit();
    // The first launch time is written once and never replaced, so days count from the earliest
    // recorded launch.
    if (!prefs.contains("review_first_launch")) {
      editor.putLong("review_first_launch", System.currentTimeMillis());
    }
    editor.putInt("review_launch_count", prefs.getInt("review_launch_count", 0) + 1).apply();
  }

  /**
   * True once both minimums are met and the interval has passed since the last prompt, which is
   * then taken as shown now.
   */
  public boolean shouldShowReview() {
    final long now = System.currentTimeMillis();
    // Without a recorded first launch, sinceFirst is 0, which only a minDays of 0 passes; a
    // missing last prompt counts from the epoch, so the interval passes.
    final long sinceFirst = now - prefs.getLong("review_first_launch", now);
    final long sincePrompt = now - prefs.getLong("review_last_prompt", 0);
    final boolean show = prefs.getInt("review_launch_count", 0) >= minLaunches
        && sinceFirst >= TimeUnit.DAYS.toMillis(minDays)
        && sincePrompt >= TimeUnit.DAYS.toMillis(promptInterval);
    if (show) {
      // Once recorded, an immediate second call returns false unless promptInterval is 0.
      prefs.edit().putLong("review_last_prompt", now).apply();
    }
    return show;
  }
}

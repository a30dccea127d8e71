/*
 * Runs MainActivity under Robolectric and prints a text picture of its screen, plus helpers the
 * tests share. decodeAudio makes every asset play for a minute and collects created players,
 * settle() runs the main looper and gives background threads real time, and find() locates a view
 * by its text. describe() and screen() turn the visible view tree into lines, and events() drains
 * the activity's started intents and the latest toast, so each is reported once. The test starts
 * the activity twice with shared preferences, so the second start sees what the first saved.
 */
package com.rendavan.android.phrasebook;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The README's start command: runs MainActivity under Robolectric, the Android host here, starts
 * it twice as a user would, and prints what the screen shows. -Dtap="Label,Label" taps the views
 * showing those texts on the second start, in order, and prints what changed after each tap.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {
  /**
   * Static and never cleared here, so it keeps players from earlier activities and tests in the
   * same run.
   */
  static final List<MediaPlayer> players = new ArrayList<>();

  /** The host's audio decoder: every asset is a minute of sound. */
  static void decodeAudio() {
    // Every data source reports a duration of 60000 ms, which lets the players prepare and play.
    ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
  }

  /** Lets the main looper and the background tasks run for a few seconds. */
  static void settle() {
    // 40 rounds of 200 ms advance the looper 8 s, while the 10 ms sleeps give background threads
    // 0.4 s of real time.
    for (int i = 0; i < 40; i++) {
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // Restores the interrupt flag that catching cleared, then keeps settling.
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * A depth-first search that returns the first TextView whose text equals the string, or null;
   * contentEquals compares styled text by its characters.
   */
  static View find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Only this view's own visibility is checked, so a hidden group hides its whole subtree.
   */
  static void describe(View view, StringBuilder out) {
    if (view.getVisibility() != View.VISIBLE) return;
    // AdView comes first because it is neither a TextView nor a ViewGroup and would otherwise
    // print nothing.
    if (view instanceof AdView) {
      out.append("  [banner ad ").append(view.getWidth()).append('x').append(view.getHeight())
          .append(" px, unit ").append(((AdView) view).getAdUnitId()).append("]\n");
    } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      // Buttons are TextViews too, so they are told apart by brackets.
      out.append(view instanceof android.widget.Button ? "  [" : "  ")
          .append(((TextView) view).getText()).append(view instanceof android.widget.Button ? "]\n" : "\n");
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) describe(((ViewGroup) view).getChildAt(i), out);
    }
  }

  static String screen(Activity activity) {
    StringBuilder out = new StringBuilder();
    describe(activity.getWindow().getDecorView(), out);
    return out.toString();
  }

  /** What happened beyond the screen: activities started, audio, dialogs and toasts. */
  static String events(Activity activity) {
    StringBuilder out = new StringBuilder();
    Intent started;
    // getNextStartedActivity removes each intent it returns, so the queue is empty afterwards.
    while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
      out.append("  started: ").append(started.getAction() != null ? started.getAction() + " " : "")
          .append(started.getDataString() != null ? started.getDataString() + " " : "")
          .append(started.getComponent() != null ? started.getComponent().getShortClassName() + " " : "")
          .append(started.getExtras() != null ? started.getExtras() : "").append('\n');
    }
    for (MediaPlayer player : players) {
      if (player.isPlaying()) out.append("  playing audio\n");
    }
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) out.append("  dialog showing\n");
    if (ShadowToast.getTextOfLatestToast() != null) out.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
    // Clears the toasts so the next call does not report the same toast again.
    ShadowToast.reset();
    return out.toString();
  }

  @Test
  public void start() {
    decodeAudio();
    // The device's music volume, half way up.
    ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
        .setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
    // Both runs use the same application, so preferences and the static ad state carry over to run
    // 2.
    for (int run = 1; run <= 2; run++) {
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = controller.get();
      settle();
      String shown = screen(activity);
      System.out.println("== start " + run + "\n" + shown + events(activity));
      if (run == 2) {
        // An unset property splits into a single empty label, which is skipped.
        for (String label : System.getProperty("tap", "").split(",")) {
          if (label.isEmpty()) continue;
          View view = find(activity.getWindow().getDecorView(), label);
          if (view == null) {
            System.out.println("== nothing shows " + label);
            continue;
          }
          view.performClick();
          settle();
          // Only the lines of the screen that changed are printed.
          String now = screen(activity);
          StringBuilder changed = new StringBuilder();
          for (String line : now.split("\n")) {
            // Compared with the trailing newline so that a line matches only as a whole line of
            // the earlier screen; lines that repeat or move are not printed.
            if (!shown.contains(line + "\n")) changed.append(line).append('\n');
          }
          shown = now;
          System.out.println("== after tapping " + label + "\n" + changed + events(activity));
        }
      }
      // Destroyed before the next run so that the activities do not overlap.
      controller.pause().stop().destroy();
    }
  }
}

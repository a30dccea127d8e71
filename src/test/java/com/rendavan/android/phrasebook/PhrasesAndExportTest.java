/*
 * Tests MainActivity's phrase rows and the AnkiDroid export under Robolectric. The play button
 * toggles a MediaPlayer whose creation StartMain records in its static players list. Clicking the
 * target text opens PhraseTLBigActivity, and the export writes the phrases to AnkiDroid through
 * AddContentApi, reporting progress in a status view. The deck helper is checked on its own for
 * its name lookup and stale references.
 */
package com.rendavan.android.phrasebook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import com.ichi2.anki.api.AddContentApi;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class PhrasesAndExportTest extends MainActivityTestBase {
  /**
   * The activity reads the music stream's volume before playing, so tests set it through the same
   * AudioManager.
   */
  private void setVolume(int volume) {
    ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
  }

  @Test
  public void playTogglesThePhrasesAudioUnlessTheVolumeIsOff() {
    // Every asset decodes as 60 s, and the players list is static, so it is cleared to keep
    // earlier tests' players out of the indexes below.
    StartMain.decodeAudio();
    StartMain.players.clear();
    MainActivity activity = start().get();
    // Index 1 is the second phrase row.
    View phrase = ((android.view.ViewGroup) activity.findViewById(R.id.phrases)).getChildAt(1);
    assertEquals("Thank you", ((TextView) phrase.findViewById(R.id.english)).getText().toString());
    assertEquals("Spasibo", ((TextView) phrase.findViewById(R.id.translit)).getText().toString());
    assertEquals("Спасибо", ((TextView) phrase.findViewById(R.id.targ_lang)).getText().toString());
    View play = phrase.findViewById(R.id.button_play_audio);

    setVolume(0);
    play.performClick();
    assertEquals("Volume is off", ShadowToast.getTextOfLatestToast());
    // With the volume at 0 a toast is shown instead, and no player is created.
    assertTrue(StartMain.players.isEmpty());

    setVolume(5);
    play.performClick();
    assertTrue(StartMain.players.get(0).isPlaying());
    play.performClick();
    assertFalse("a second tap stops it", StartMain.players.get(0).isPlaying());
    // Robolectric's asset manager keeps one descriptor of its own for each openFd.
    int openFiles = new java.io.File("/proc/self/fd").list().length;
    // A third tap makes a new player at index 1 and releases the stopped one.
    play.performClick();
    assertEquals("the stopped player is released", ShadowMediaPlayer.State.END, shadowOf(StartMain.players.get(0)).getState());
    assertTrue(StartMain.players.get(1).isPlaying());
    // One new descriptor is allowed for the asset manager's own copy; more would mean the activity
    // left its descriptor open.
    assertTrue("the asset's descriptor is closed", new java.io.File("/proc/self/fd").list().length <= openFiles + 1);
  }

  @Test
  public void theTargetTextOpensLarge() {
    MainActivity activity = start().get();
    // findViewById returns the first match, the first row's target text.
    activity.findViewById(R.id.targ_lang).performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    PhraseTLBigActivity big = Robolectric.buildActivity(PhraseTLBigActivity.class, intent).setup().get();
    assertEquals("Здравствуйте", ((TextView) big.findViewById(R.id.targ_lang_big)).getText().toString());
  }

  @Test
  public void exportAddsEachPhraseOnceThenFindsNothingNew() {
    MainActivity activity = start().get();
    TextView status = activity.findViewById(R.id.export_status);
    activity.exportFlashCards(null);
    // The export runs off the main thread, so after one idle it may still be running or already
    // done.
    shadowOf(getMainLooper()).idle();
    assertTrue(Arrays.asList("IN_PROGRESS", "COMPLETED").contains(status.getText().toString()));
    StartMain.settle();
    assertEquals("COMPLETED", status.getText().toString());
    AddContentApi api = new AddContentApi(app);
    long modelId = api.getModelList(3).keySet().iterator().next();
    // The first fields of the notes are the four English phrases, once each.
    assertEquals(new HashSet<>(Arrays.asList("Hello", "Thank you", "Goodbye", "How much is it?")), api.getFirstFields(modelId));
    assertEquals(1, api.getDeckList().size());

    activity.exportFlashCards(null);
    StartMain.settle();
    // Every phrase is already there, so the second export inserts nothing and reports FAILED
    // without adding a deck or a model.
    assertEquals("zero insertions report FAILED", "FAILED", status.getText().toString());
    assertEquals(1, api.getDeckList().size());
    assertEquals(1, api.getModelList(0).size());
  }

  @Test
  public void aDeckRemovedInAnkiDroidIsFoundByNameOrMadeAgain() {
    anki.AnkiDroidHelper helper = new anki.AnkiDroidHelper(app);
    assertNull(helper.findDeckIdByName("Phrasebook"));
    long id = helper.getApi().addNewDeck("Phrasebook");
    assertEquals(Long.valueOf(id), helper.findDeckIdByName("Phrasebook"));
    // Stores an id that matches no deck, so the lookup must fall back to the deck's name.
    helper.storeDeckReference("Phrasebook", 999L);
    assertEquals("a stale reference falls back to the name", Long.valueOf(id), helper.findDeckIdByName("Phrasebook"));
  }
}

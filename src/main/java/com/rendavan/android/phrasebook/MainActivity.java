/*
 * Fills the phrase list, shows the banner and starts a flash-card export. On a fresh start,
 * onCreate builds one AudioPhraseFragment per phrase, taking the texts from four string-array
 * resources that share one index. getAdaptiveBannerResId names the container the banner goes into.
 * A button calls exportFlashCards, which adds a fragment with no view, and that fragment reports
 * back through updateStatus, which writes the status into the export-status text view.
 */
package com.rendavan.android.phrasebook;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

/**
 * The phrase list, the flash-card export and the about buttons, above the banner.
 */
public class MainActivity extends AdActivity implements FlashCardExporterFragment.FlashCardExportListener {

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before the transaction, because each fragment is added into
    // R.id.phrases, which belongs to this layout.
    setContentView(R.layout.activity_main);
    // After a recreation the fragment manager restores the earlier phrase fragments by itself, so
    // adding them again here would show every phrase twice.
    if (savedInstanceState == null) {
      final Resources res = getResources();
      final String[] english = res.getStringArray(R.array.phrases_english);
      final String[] translit = res.getStringArray(R.array.phrases_translit);
      final String[] target = res.getStringArray(R.array.phrases_target);
      final String[] audio = res.getStringArray(R.array.phrases_audio);
      final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      // The loop runs over the English array's length, so the other three arrays need at least as
      // many entries; with 12 English entries and 11 audio entries, audio[11] throws
      // ArrayIndexOutOfBoundsException.
      for (int i = 0; i < english.length; i++) {
        final Bundle args = new Bundle();
        args.putString(AudioPhraseFragment.Companion.getEnglishKey(), english[i]);
        args.putString(AudioPhraseFragment.Companion.getTranslitKey(), translit[i]);
        args.putString(AudioPhraseFragment.Companion.getTargetLanguageKey(), target[i]);
        args.putString(AudioPhraseFragment.Companion.getAudioKey(), audio[i]);
        final AudioPhraseFragment fragment = new AudioPhraseFragment();
        fragment.setArguments(args);
        transaction.add(R.id.phrases, fragment);
      }
      // commitNow applies the adds at once and in order, so the phrases are on screen in array
      // order before onCreate returns.
      transaction.commitNow();
    }
  }

  @Override
  public int getAdaptiveBannerResId() {
    return R.id.ad_view_container;
  }

  /**
   * Starts the export of the phrases to AnkiDroid.
   */
  public void exportFlashCards(final View view) {
    // The fragment is added under a tag with no container, so it has no view; commit runs it
    // later, not at once.
    getSupportFragmentManager().beginTransaction()
        .add(FlashCardExporterFragment.newInstance(), "flash_card_export").commit();
  }

  /**
   * String.valueOf shows "null" if the status is null instead of throwing.
   */
  @Override
  public void updateStatus(final FlashCardExporterFragment.ExportStatus exportStatus) {
    ((TextView) findViewById(R.id.export_status)).setText(String.valueOf(exportStatus));
  }
}

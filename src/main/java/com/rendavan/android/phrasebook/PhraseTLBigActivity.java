package com.rendavan.android.phrasebook;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows a phrase in the target language in large type.
 */
public class PhraseTLBigActivity extends Activity {

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a "text-targlang" extra, getStringExtra returns null and the view shows no text.
    setContentView(R.layout.activity_phrase_tl_big);
    ((TextView) findViewById(R.id.targ_lang_big)).setText(getIntent().getStringExtra("text-targlang"));
  }
}

/*
 * Starts MainActivity once and checks that the phrase rows, the labels of the phrases and buttons,
 * and the banner container are on the screen.
 */
package com.rendavan.android.phrasebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import org.junit.Test;

public class MainActivityTest extends MainActivityTestBase {
  @Test
  public void theStartShowsEveryPhraseTheButtonsAndTheBannerContainer() {
    MainActivity activity = start().get();
    // One row per phrase: four in all.
    assertEquals(4, ((ViewGroup) activity.findViewById(R.id.phrases)).getChildCount());
    for (String label : new String[] {"Hello", "Здравствуйте", "How much is it?", "Export to AnkiDroid",
        "Rate the app", "Share", "Remove ads", "Ad settings", "Privacy policy", "Licences"}) {
      assertNotNull(label, StartMain.find(activity.getWindow().getDecorView(), label));
    }
    // The container's id comes from the activity itself.
    assertNotNull(activity.findViewById(activity.getAdaptiveBannerResId()));
  }
}

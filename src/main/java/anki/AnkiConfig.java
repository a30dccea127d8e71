/*
 * Supplies what the phrases need to be exported as Anki notes: deck and model names built from
 * string resources, three note fields, two card templates and one field map per phrase. Index 0
 * and index 1 of the card-name, question and answer arrays belong together as one card each.
 */
package anki;

import android.content.Context;
import android.content.res.Resources;

import com.rendavan.android.phrasebook.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The deck, note model and cards that the phrases are exported as.
 */
public final class AnkiConfig {

  /**
   * Field order matters: getCardData fills index 0 with English, index 1 with the transliteration
   * and index 2 with the target phrase.
   */
  private static final String[] FIELDS = {"English", "Transliteration", "Target"};

  private AnkiConfig() {
  }

  public static String getDeckName(Context context) {
    return context.getString(R.string.app_name);
  }

  public static String getModelName(Context context) {
    // Appending the target language gives each language its own model name.
    return context.getString(R.string.app_name) + " " + context.getString(R.string.target_language);
  }

  public static String[] getFields() {
    return FIELDS;
  }

  public static String[] getCardNames(Context context) {
    final String language = context.getString(R.string.target_language);
    return new String[] {"English > " + language, language + " > English"};
  }

  public static String[] getQuestionFormats() {
    return new String[] {"{{English}}", "{{Target}}"};
  }

  public static String[] getAnswerFormats(Context context) {
    final String language = context.getString(R.string.target_language);
    // {{FrontSide}} repeats the question above the rule that marks where the answer starts.
    return new String[] {
        "{{FrontSide}}<hr id=answer>" + language + ": {{Target}}<br>{{Transliteration}}",
        "{{FrontSide}}<hr id=answer>{{Transliteration}}<br>English: {{English}}"};
  }

  public static String getCss() {
    return ".card { font-family: sans-serif; font-size: 24px; text-align: center; }";
  }

  /**
   * One map per phrase of the phrase data, keyed by the field names.
   */
  public static List<Map<String, String>> getCardData(Context context) {
    final Resources res = context.getResources();
    final String[] english = res.getStringArray(R.array.phrases_english);
    final String[] translit = res.getStringArray(R.array.phrases_translit);
    final String[] target = res.getStringArray(R.array.phrases_target);
    final List<Map<String, String>> cards = new ArrayList<>();
    // The three arrays are read by the same index, so they must be parallel. The English array
    // sets the count, and a shorter translit or target array throws.
    for (int i = 0; i < english.length; i++) {
      final Map<String, String> card = new HashMap<>();
      card.put(FIELDS[0], english[i]);
      card.put(FIELDS[1], translit[i]);
      card.put(FIELDS[2], target[i]);
      cards.add(card);
    }
    return cards;
  }

  public static Set<String> getTags(Context context) {
    return Collections.singleton(context.getString(R.string.target_language));
  }
}

package anki;

import android.content.Context;
import android.content.SharedPreferences;

import com.ichi2.anki.api.AddContentApi;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finds, remembers and fills the deck and note model used for the export.
 */
public class AnkiDroidHelper {

  private static final String DECK_REF_DB = "com.ichi2.anki.api.decks";
  private static final String MODEL_REF_DB = "com.ichi2.anki.api.models";

  private final Context context;
  private final AddContentApi api;

  public AnkiDroidHelper(Context context) {
    // Only the application context is kept, so no activity is held.
    this.context = context.getApplicationContext();
    this.api = new AddContentApi(this.context);
  }

  public AddContentApi getApi() {
    return api;
  }

  /**
   * The stored id of the deck when it still exists, else the id of a deck of that name, else null.
   */
  public Long findDeckIdByName(String deckName) {
    return findId(DECK_REF_DB, deckName, api.getDeckList());
  }

  public void storeDeckReference(String deckName, long deckId) {
    storeReference(DECK_REF_DB, deckName, deckId);
  }

  /**
   * As findDeckIdByName, among the models with at least the given number of fields.
   */
  public Long findModelIdByName(String modelName, int numFields) {
    return findId(MODEL_REF_DB, modelName, api.getModelList(numFields));
  }

  public void storeModelReference(String modelName, long modelId) {
    storeReference(MODEL_REF_DB, modelName, modelId);
  }

  /**
   * Drops each note, with its tags, whose first field is already the first field of a note of the
   * model.
   */
  public void removeDuplicates(List<String[]> fields, List<Set<String>> tags, long modelId) {
    final Set<String> existing = api.getFirstFields(modelId);
    final Iterator<String[]> fieldIterator = fields.iterator();
    final Iterator<Set<String>> tagIterator = tags.iterator();
    while (fieldIterator.hasNext()) {
      final String[] note = fieldIterator.next();
      // Advanced in step so both iterators stay on the same note; tags needs at least as many
      // entries as fields.
      tagIterator.next();
      // Only the first field is compared, as an exact string.
      if (existing.contains(note[0])) {
        fieldIterator.remove();
        tagIterator.remove();
      }
    }
  }

  private Long findId(String db, String name, Map<Long, String> all) {
    // -1 means no stored id; it is used only if the list holds that key.
    final long stored = context.getSharedPreferences(db, Context.MODE_PRIVATE).getLong(name, -1L);
    if (all.containsKey(stored)) {
      return stored;
    }
    // Falls back to the first name match in the map's iteration order.
    for (Map.Entry<Long, String> entry : all.entrySet()) {
      if (name.equals(entry.getValue())) {
        return entry.getKey();
      }
    }
    return null;
  }

  private void storeReference(String db, String name, long id) {
    final SharedPreferences refs = context.getSharedPreferences(db, Context.MODE_PRIVATE);
    // apply writes asynchronously; the value can be read at once in this process.
    refs.edit().putLong(name, id).apply();
  }
}

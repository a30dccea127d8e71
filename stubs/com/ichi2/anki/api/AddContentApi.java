package com.ichi2.anki.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for AnkiDroid's add-content API. AnkiDroid is another app; this keeps its decks, note
 * models and notes in memory, one collection per application, for as long as the process lives.
 */
public final class AddContentApi {

  private static final Map<Context, Collection> COLLECTIONS = new WeakHashMap<>();

  private static final class Collection {
    long nextId = 1;
    final Map<Long, String> decks = new LinkedHashMap<>();
    final Map<Long, String> models = new LinkedHashMap<>();
    final Map<Long, String[]> modelFields = new LinkedHashMap<>();
    final Map<Long, List<String[]>> notes = new LinkedHashMap<>();
  }

  private final Collection col;

  public AddContentApi(Context context) {
    synchronized (COLLECTIONS) {
      // Kept in memory per application; the real API reads AnkiDroid's stored collection.
      col = COLLECTIONS.computeIfAbsent(context.getApplicationContext(), c -> new Collection());
    }
  }

  /** Adds a deck and returns its id. */
  public Long addNewDeck(String deckName) {
    synchronized (col) {
      final long id = col.nextId++;
      col.decks.put(id, deckName);
      return id;
    }
  }

  /** Adds a note model and returns its id. */
  public Long addNewCustomModel(String name, String[] fields, String[] cardNames, String[] questionFormats,
      String[] answerFormats, String css, Long deckId, Integer sortField) {
    synchronized (col) {
      final long id = col.nextId++;
      col.models.put(id, name);
      col.modelFields.put(id, fields.clone());
      col.notes.put(id, new ArrayList<>());
      return id;
    }
  }

  /** The field names of a model, or null for an unknown model. */
  public String[] getFieldList(long modelId) {
    synchronized (col) {
      final String[] fields = col.modelFields.get(modelId);
      return fields == null ? null : fields.clone();
    }
  }

  /** Adds one note per field array to the model and returns how many were added. */
  public int addNotes(long modelId, long deckId, List<String[]> fields, List<Set<String>> tags) {
    synchronized (col) {
      final List<String[]> notes = col.notes.get(modelId);
      if (notes == null || !col.decks.containsKey(deckId)) {
        return 0;
      }
      // Tags are ignored here, unlike the real API, which stores them with each note.
      notes.addAll(fields);
      return fields.size();
    }
  }

  public Map<Long, String> getDeckList() {
    synchronized (col) {
      return new LinkedHashMap<>(col.decks);
    }
  }

  /** The models with at least the given number of fields. */
  public Map<Long, String> getModelList(int minNumFields) {
    synchronized (col) {
      final Map<Long, String> models = new LinkedHashMap<>();
      for (Map.Entry<Long, String> model : col.models.entrySet()) {
        if (col.modelFields.get(model.getKey()).length >= minNumFields) {
          models.put(model.getKey(), model.getValue());
        }
      }
      return models;
    }
  }

  /** The first field of each note of the model. */
  public Set<String> getFirstFields(long modelId) {
    synchronized (col) {
      final Set<String> keys = new HashSet<>();
      for (String[] note : col.notes.getOrDefault(modelId, new ArrayList<>())) {
        keys.add(note[0]);
      }
      return keys;
    }
  }
}

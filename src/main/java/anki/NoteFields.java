package anki;

/**
 * Prepares a card's fields for the notes list.
 */
public final class NoteFields {

  private NoteFields() {
  }

  /**
   * Returns the fields with each missing value as an empty field, since a note holds no nulls.
   */
  public static String[] withEmptyForMissing(String[] fields) {
    // A new array; the input is left unchanged.
    final String[] note = new String[fields.length];
    for (int i = 0; i < fields.length; i++) {
      note[i] = fields[i] != null ? fields[i] : "";
    }
    return note;
  }
}

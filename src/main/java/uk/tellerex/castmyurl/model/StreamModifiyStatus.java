package uk.tellerex.castmyurl.model;

/**
 * Result of a stream change. Reordering the constants changes their ordinals.
 */
public enum StreamModifiyStatus  {
  Success,
  FailLimitForFree,
  FailDuplicate,
  Pending,
  FailedToEdit;

  public static yg.a_2 getEntries() {
      return $ENTRIES;
  }

  private static final yg.a_2 $ENTRIES = a.a_2.i(values());
};

/*
 * Five outcomes of a stream change; getEntries returns them as an EnumEntries list built from
 * values().
 */
package uk.tellerex.castmyurl.model;

public enum StreamModifiyStatus  {
  Success,
  FailLimitForFree,
  FailDuplicate,
  Pending,
  FailedToEdit;

  public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
  }

  private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
};

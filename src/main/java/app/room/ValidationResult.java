/*
 * Builds Room's ValidationResult from the flag and message, and keeps it in result for callers to
 * hand to Room.
 */
package app.room;

import androidx.room.RoomOpenDelegate;

/** Room's RoomOpenDelegate.ValidationResult: whether the found schema matches, and the message if not. */
public final class ValidationResult {
  public final RoomOpenDelegate.ValidationResult result;

  /** The last argument carries no meaning here (always 0 from the callers). */
  public ValidationResult(boolean isValid, String expectedFoundMsg, int unused) {
    this.result = new RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg);
  }
}

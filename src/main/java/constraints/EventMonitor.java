/*
 * Pairs a tracker with the type number that chose it and passes each new state straight to that
 * tracker. Type 2, or any value other than 0 and 1, means storage.
 */
package constraints;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

/** A WorkManager constraint tracker fed by broadcasts; type 0 is power, 1 battery, anything else storage. */
public final class EventMonitor {
  public final int type;
  public final ConstraintTracker<Boolean> tracker;

  public EventMonitor(int type, ConstraintTracker<Boolean> tracker) {
    this.type = type;
    this.tracker = tracker;
  }

  public void setState(Boolean state) {
    tracker.setState(state);
  }
}

package app.room;

import androidx.room.InvalidationTracker;

/** Room's InvalidationTracker.Observer: told which of its tables changed. */
public abstract class TableObserver extends InvalidationTracker.Observer {
  public TableObserver(String[] tables) { super(tables); }
}

/*
 * Extends the app's invalidation tracker and mirrors every observer add and remove into an
 * insertion-ordered map. Each observer is both the key and the value, so the map works as an
 * ordered set of observers.
 */
package app.room;

import androidx.room.InvalidationTracker;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Room's InvalidationTracker that also lists, under lock, the observers added through it. */
public class TableTracker extends storage.InvalidationTracker {
  public final ReentrantLock lock = new ReentrantLock();
  public final Map<InvalidationTracker.Observer, InvalidationTracker.Observer> observers = new LinkedHashMap<>();

  public TableTracker(Database database, Map shadowTables, Map viewTables, String... tables) {
    super(database, shadowTables, viewTables, tables);
  }

  @Override
  public void addObserver(InvalidationTracker.Observer observer) {
    super.addObserver(observer);
    // The lock guards only the map, and the map is touched only after super has returned; if super
    // throws, the map is left unchanged.
    lock.lock();
    try {
      // Adding the same observer twice keeps a single entry at its first position.
      observers.put(observer, observer);
    } finally {
      lock.unlock();
    }
  }

  @Override
  public void removeObserver(InvalidationTracker.Observer observer) {
    super.removeObserver(observer);
    lock.lock();
    try {
      observers.remove(observer);
    } finally {
      lock.unlock();
    }
  }
}

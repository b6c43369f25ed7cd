/*
 * Holds two lists: a plain list for observers, and a copy-on-write list for callbacks that can be
 * iterated while entries are added or removed.
 */
package listeners;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/** Registered observers and callback entries (a scheduler's listener lists). */
public final class ListenerRegistry {
  public final ArrayList<Object> observers = new ArrayList<>();
  public final CopyOnWriteArrayList<Object> callbacks = new CopyOnWriteArrayList<>();
}

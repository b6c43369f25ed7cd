/*
 * Adapts a one-argument function to java.util.function.Consumer so it can be passed to
 * Stream.forEach. The kind fixed at construction sets the concrete type the target is cast to
 * before each call. Kind 1 expects a SwitchFunction, and kind 0 or any other value expects a
 * RadioStationMapper. A target of another type fails with ClassCastException on the first element.
 */
package app.search;

import aboutlibraries.listeners.RadioStationMapper;

import app.functions.OneArgFunction;
import app.room.SwitchFunction;

import java.util.function.Consumer;

/** Consumer that hands each element to the wrapped function; kind selects the function's type. */
public final class ConsumerAdapter implements
    Consumer {
  public final int kind;
  public final OneArgFunction target;

  public ConsumerAdapter(OneArgFunction target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public void accept(Object e) {
    switch (this.kind) {
      case 0: {
        RadioStationMapper adapter = (RadioStationMapper) target;
        adapter.invoke(e);
        break;
      }
      case 1: {
        SwitchFunction function = (SwitchFunction) target;
        function.invoke(e);

        break;
      }
      default: {
        RadioStationMapper adapter = (RadioStationMapper) target;
        adapter.invoke(e);
        break;
      }
    }
  }
}

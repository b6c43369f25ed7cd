/*
 * Event handler tagged with a kind; handle accepts any event and does nothing with it.
 */
package handlers;

/** A Firebase event handler by kind; kind 3 follows data-collection-default changes, which the Firebase stand-in drops. */
public final class TypedHandler {
  public final int kind;

  public TypedHandler(int kind) {
    this.kind = kind;
  }

  public void handle(Object event) {
  }
}

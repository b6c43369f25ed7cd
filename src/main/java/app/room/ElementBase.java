package app.room;

import context.ElementKey;

import coroutines.ContextElement;

public abstract class ElementBase
  implements ContextElement
{
  /**
   * A single static key shared by all subclasses.
   */
  public static final ElementKey emptyElement = new ElementKey();
}

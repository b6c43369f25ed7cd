/*
 * Abstract coroutine context element holding one static ElementKey shared by the class.
 */
package app.room;

import context.ElementKey;

import kotlin.coroutines.CoroutineContext.Element;

public abstract class ElementBase
  implements Element
{
  public static final ElementKey emptyElement = new ElementKey();
}

/*
 * Delegates to Kotlin's appendElement, which appends the transformed element when transform is
 * non-null and otherwise appends the element itself or its string form.
 */
package helpers;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Appends one element of a joined list, through transform when given (Kotlin's appendElement). */
public final class IdentifierEscaper {
  private IdentifierEscaper() {}

  public static void escapeInto(Appendable out, Object element, Function1 transform) {
    StringsKt.appendElement(out, element, transform);
  }
}

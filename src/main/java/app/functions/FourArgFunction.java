/*
 * Declares a Kotlin function type taking four objects and returning one.
 */
package app.functions;

public interface FourArgFunction extends kotlin.Function<Object> {
  Object invoke(Object p1, Object p2, Object p3, Object p4);
}

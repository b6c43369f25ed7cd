/*
 * Subclasses implement d and f and share the static lock i, which is one object for every
 * instance.
 */
package eb;

/** A connection-like object whose check and close run under one class-wide lock. */
public abstract class l_2 {
  public static final Object i = new Object();

  /** Whether it is open. */
  public abstract boolean d();

  /** Closes it with a reason code. */
  public abstract void f(int code);
}

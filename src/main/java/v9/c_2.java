/*
 * Holds one shared instance in a, and the private constructor keeps any other from being made.
 */
package v9;

/** A provider's default value: the one shared instance. */
public final class c_2 {
  public static final c_2 a = new c_2();

  private c_2() {}
}

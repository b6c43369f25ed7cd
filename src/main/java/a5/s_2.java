/*
 * One void method f() with no arguments; implementers carry any state they need.
 */
package a5;

/** A deferred step run by DeferredTask kind 25. */
public interface s_2 {
  void f();
}

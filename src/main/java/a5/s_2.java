package a5;

/** A deferred step run by DeferredTask kind 25 (shrunk name). */
public interface s_2 {
  void f();
}

package sc;

/** A task's cancellation callback (Play services OnCanceledListener, shrunk name). */
public interface c_2 {
  void s();
}

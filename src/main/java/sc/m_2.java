package sc;

/** Holds a task callback and the lock it is called under (Play services listener holder, shrunk name). */
public final class m_2 {
  public final Object B = new Object();
  public Object C;

  public m_2(c_2 callback) {
    C = callback;
  }
}

package ui;

/** State listener supertype of MultiCallbackAdapter: told a scanner's result code. */
public interface StateListener {
  void onCodeReceived(int scannerCode);
}

package yh;

/** kotlinx.coroutines.channels BufferedChannel: tryReceive polls an element (or a k once closed), closeOrCancelImpl closes it. */
public interface BufferedChannel {
    Object tryReceive();

    boolean closeOrCancelImpl(Throwable cause, boolean cancel);
}

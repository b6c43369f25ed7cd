package yh;

/** kotlinx.coroutines.channels BufferedChannel: d polls an element (or a k once closed), l closes it. */
public interface e_2 {
    Object d();

    boolean l(Throwable cause, boolean cancel);
}

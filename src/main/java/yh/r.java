package yh;

/** kotlinx.coroutines.channels.SendChannel; j offers an element without suspending. */
public interface r extends kotlinx.coroutines.channels.SendChannel {
    Object j(Object element);
}

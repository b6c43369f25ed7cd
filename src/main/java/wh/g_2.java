package wh;

/** kotlinx.coroutines.DisposableHandle: a registration that can be undone. */
public interface g_2 extends kotlinx.coroutines.DisposableHandle {}

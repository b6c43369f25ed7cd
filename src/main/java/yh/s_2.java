package yh;

/** kotlinx.coroutines.channels.Channel. */
public interface s_2 extends kotlinx.coroutines.channels.Channel {}

package hooks;

/** fastadapter's EventHook: binds listeners to the views of a row. */
public interface BindHook extends com.mikepenz.fastadapter.listeners.EventHook {}

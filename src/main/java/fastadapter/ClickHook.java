package fastadapter;

/** fastadapter's ClickEventHook, as the bound hook it is cast to. */
public interface ClickHook extends hooks.BindHook {}

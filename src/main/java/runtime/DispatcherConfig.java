package runtime;

/** The marker passed to TaskDispatcher(Context, ConstructorMarker) by AppUtil; it holds its one int. */
public final class DispatcherConfig extends app.lang.ConstructorMarker {
    public final int value;

    public DispatcherConfig(int value) { this.value = value; }
}

package d;

/** The platform back callback (OnBackInvokedCallback) that CompatUtils registers. */
public interface s_2 extends android.window.OnBackInvokedCallback {}

package androidx.lifecycle;

/**
 * LiveData under its shrunk name, for its post-value step: f is the posted value (k while none is
 * pending), a the lock around it, g delivers a value and d reads the current one.
 */
public class h0_2<T> extends MutableLiveData<T> {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    @SuppressWarnings("unchecked")
    public void g(Object value) { setValue((T) value); }

    public T d() { return getValue(); }
}

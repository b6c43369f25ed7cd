/*
 * Lets outside code swap pendingData under dataLock and then deliver it through setPostedValue,
 * which calls setValue and so must run on the main thread.
 */
package androidx.lifecycle;

/**
 * LiveData for its post-value step (LiveData keeps these package-private): pendingData is the
 * posted value (NOT_SET while none is pending), dataLock the lock around it, and
 * setPostedValue delivers a value.
 */
public class PostedValueLiveData<T> extends MutableLiveData<T> {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;

    @SuppressWarnings("unchecked")
    public void setPostedValue(Object value) { setValue((T) value); }
}

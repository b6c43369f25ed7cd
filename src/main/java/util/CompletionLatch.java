package util;

import androidx.media3.common.util.ConditionVariable;

/** A one-shot latch: the worker calls open(), the waiter blocks in await() until then. */
public class CompletionLatch extends ConditionVariable {
    public void await() {
        blockUninterruptible();
    }
}

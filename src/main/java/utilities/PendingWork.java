package utilities;

import kotlinx.coroutines.sync.Mutex;

/** The lock a pooled connection is held under while work on it is pending. */
public interface PendingWork extends Mutex {
}

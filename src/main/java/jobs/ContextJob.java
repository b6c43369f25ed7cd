package jobs;

/** kotlinx.coroutines.Job as a context element. */
public interface ContextJob extends kotlinx.coroutines.Job {}

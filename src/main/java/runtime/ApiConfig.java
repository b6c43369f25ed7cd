package runtime;

/** The ObjectRef holding the radio directory API URL handed to InitRadioBrowserCoroutine. */
public final class ApiConfig extends ObjectRef {}

package app.sessions;

/**
 * Getters return null for settings the source does not define.
 */
public interface SessionSettingsSource {
   Boolean isSessionsEnabled();

   qh.a_2 getSessionRestartTimeout();

   Object fetchRemoteConfigs(kotlin.coroutines.Continuation continuation);

   Double getSamplingRate();
}

/*
 * Getters return boxed values; MetaDataSessionSettings returns null for each key its bundle lacks.
 */
package app.sessions;

public interface SessionSettingsSource {
   Boolean isSessionsEnabled();

   qh.BoxedDuration getSessionRestartTimeout();

   Object fetchRemoteConfigs(kotlin.coroutines.Continuation continuation);

   Double getSamplingRate();
}

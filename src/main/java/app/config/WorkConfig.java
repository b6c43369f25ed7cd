/*
 * A final wrapper holding one Configuration, read through the raw field.
 */
package app.config;

import androidx.work.Configuration;

/** WorkManager's Configuration as the hub files pass it around. */
public final class WorkConfig {
  public final Configuration raw;

  public WorkConfig(Configuration raw) {
    this.raw = raw;
  }
}

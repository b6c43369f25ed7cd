/*
 * Receives one event as its origin, name and parameter Bundle.
 */
package app.measurement.service;

import android.os.Bundle;

public interface EventCallback {
    void deliverEvent(String origin, String name, Bundle params);
}

/*
 * Receives a finished request's status code, failure cause and response body, in the form
 * DispatchTask passes them.
 */
package app.measurement.service;

public interface ResultCallback {
    void onResult(int code, Throwable cause, byte[] body);
}

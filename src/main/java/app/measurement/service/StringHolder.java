/*
 * Wraps one string in a holder whose value is fixed at construction.
 */
package app.measurement.service;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}

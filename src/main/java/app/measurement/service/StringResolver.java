/*
 * Single-method lookup of a string by key, given a default value argument.
 */
package app.measurement.service;

public interface StringResolver {
    String resolveString(String key, String defaultValue);
}

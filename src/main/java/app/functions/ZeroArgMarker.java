/*
 * Tags a type as a Kotlin function of Object without adding members.
 */
package app.functions;

public interface ZeroArgMarker extends kotlin.Function<Object> {
}

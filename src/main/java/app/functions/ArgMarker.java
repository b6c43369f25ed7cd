/*
 * Marks a Kotlin function type without declaring any invoke method.
 */
package app.functions;

public interface ArgMarker extends kotlin.Function<Object> {
}

/*
 * Tags a type as a Kotlin function of Object, adding no methods.
 */
package app.functions;

public interface OneArgMarker extends kotlin.Function<Object> {
}

/*
 * Re-exports the cast support click listener under this package and adds no methods.
 */
package castsupport;

public interface StreamItemClickListener extends app.cast.support.StreamItemClickListener {
}

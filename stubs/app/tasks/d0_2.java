// Stand-in for Firebase components internals.
// (The value type a component wraps in h5.g_2.)
package app.tasks;

public interface d0_2 {
}

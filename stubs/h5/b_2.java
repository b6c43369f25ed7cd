// Stand-in for Firebase components internals.
// (A component builder.)
package h5;

public interface b_2 {
}

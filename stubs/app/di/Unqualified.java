// Stand-in for Firebase components internals.
// The qualifier of a component key that has none.
package app.di;

public @interface Unqualified {
}

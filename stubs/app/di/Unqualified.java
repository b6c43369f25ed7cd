// Stand-in for Firebase components internals (renamed).
// The qualifier of a component key that has none.
package app.di;

public @interface Unqualified {
}

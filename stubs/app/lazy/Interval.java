// Stand-in for Jetpack Compose's lazy-list interval: one block of items.
package app.lazy;

public class Interval {}

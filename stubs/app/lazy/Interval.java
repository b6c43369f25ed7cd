// Stand-in for Jetpack Compose's lazy-list interval (renamed app.lazy.Interval): one block of items.
package app.lazy;

public class Interval {}

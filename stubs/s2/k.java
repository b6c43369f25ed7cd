// Stand-in for Jetpack Compose's TextAlign (renamed s2.k); the callers pass none, so text keeps the view's alignment.
package s2;

public final class k {}

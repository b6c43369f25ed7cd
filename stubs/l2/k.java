// Stand-in for Jetpack Compose's FontWeight (renamed l2.k): a = weight; D = Bold.
package l2;

public final class k {
    public static final k D = new k(700);
    public final int a;

    public k(int weight) { a = weight; }
}

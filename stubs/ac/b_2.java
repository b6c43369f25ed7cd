// Stand-in for the Google Play services flag provider (obfuscated name): implemented by its binder stub.
package ac;

public interface b_2 extends c_2 {
}

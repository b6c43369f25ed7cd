// Stand-in for Google Play services' Messenger wrapper (obfuscated name): A is the Messenger.
package n8;

public final class d_2 {
    public final Object A;

    public d_2(Object messenger) {
        A = messenger;
    }
}

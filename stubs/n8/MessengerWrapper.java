// Stand-in for Google Play services' Messenger wrapper: messenger is the Messenger.
package n8;

public final class MessengerWrapper {
    public final Object messenger;

    public MessengerWrapper(Object messenger) {
        this.messenger = messenger;
    }
}

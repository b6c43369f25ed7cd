package a5;

/** media3's ListenerSet.Event (invoke), obfuscated name; k hands a player listener to a player. */
public interface j extends app.tasks.ListenerEvent {
    void k(Object player, x4.j listener);
}

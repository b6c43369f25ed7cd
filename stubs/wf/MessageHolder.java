package wf;

/** Stand-in for a play-services-base API-manager message holder. */
public class MessageHolder {
    /** the message's object */
    public final Object value;

    public MessageHolder(Object value) {
        this.value = value;
    }
}

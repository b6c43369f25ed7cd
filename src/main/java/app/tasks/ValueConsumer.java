package app.tasks;

/** A consumer of one value (media3's util Consumer). */
public interface ValueConsumer {
    void accept(Object value);
}

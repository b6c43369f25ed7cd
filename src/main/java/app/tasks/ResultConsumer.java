package app.tasks;

/** Another name of ValueConsumer. */
public interface ResultConsumer extends ValueConsumer {
}

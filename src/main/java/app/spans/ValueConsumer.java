package app.spans;

/** Another name of app.tasks.ValueConsumer. */
public interface ValueConsumer extends app.tasks.ValueConsumer {
}

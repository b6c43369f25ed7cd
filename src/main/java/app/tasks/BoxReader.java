package app.tasks;

/** Another name of ParsableBytes. */
public class BoxReader extends ParsableBytes {
}

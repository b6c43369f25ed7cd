package app.tasks;

/** Another name of ParsableBytes. */
public class ByteScanner extends ParsableBytes {
}

package app.cast.support;

/** What the stream list fragments require of their host activity. */
public interface StreamItemClickListener extends StreamListener {
}

package app.core;

/** kotlin Pair in the image loader's code (a fetcher factory and its class, a file system and its root). */
public final class TrackMetadata {
    public final Object first;
    public final Object second;

    public TrackMetadata(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

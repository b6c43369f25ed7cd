package cast;

/** Stand-in for a Cast framework internal request type, named only as a constructor marker. */
public final class CastRequest {
}

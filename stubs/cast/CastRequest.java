package cast;

/** Stand-in for a Cast framework internal request type (renamed), named only as a constructor marker. */
public final class CastRequest {
}

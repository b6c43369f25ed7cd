package app.cast;

/** Stand-in for the Cast framework's internal map of Cast status codes to reason codes. */
public class CastStatusMapper {
    public android.os.Bundle codes;
}

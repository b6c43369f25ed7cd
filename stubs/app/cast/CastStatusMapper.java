package app.cast;

/** Stand-in for the Cast framework's internal map of Cast status codes to reason codes (renamed). */
public class CastStatusMapper {
    public android.os.Bundle codes;
}

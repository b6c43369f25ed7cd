package castsetup;

/** Stand-in for the Cast framework's internal API settings. */
public class CastSettings {
}

package castsetup;

/** Stand-in for the Cast framework's internal API settings (renamed). */
public class CastSettings {
}

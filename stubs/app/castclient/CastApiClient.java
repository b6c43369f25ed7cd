package app.castclient;

/** Stand-in for the Cast framework's internal API client type. */
public interface CastApiClient {
}

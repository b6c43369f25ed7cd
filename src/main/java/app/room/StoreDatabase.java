package app.room;

/** A Room database a WorkManager DAO belongs to. */
public abstract class StoreDatabase extends Database {
}

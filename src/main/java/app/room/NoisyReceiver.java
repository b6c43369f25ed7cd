package app.room;

/** Room's PooledConnection: a connection from Room's pool that runs prepared statements. */
public interface NoisyReceiver extends androidx.room.PooledConnection {
}

package jb;

/** Stand-in for a play-services-base connection callback holder. */
public class ConnectionCallback {
    /** the connection told of failures */
    public final ClientConnection connection;

    public ConnectionCallback(ClientConnection connection) {
        this.connection = connection;
    }
}

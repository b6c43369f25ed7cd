package app.session;

/** Another name of session.ControllerRecord. */
public class ControllerRecord extends session.ControllerRecord {
    public ControllerRecord(session.ControllerCallback callback, compat.RemoteUser remoteInfo) {
        super(callback, remoteInfo);
    }
}

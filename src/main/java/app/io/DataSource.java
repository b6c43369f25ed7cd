package app.io;

/** okio's Source: a ForwardingSource over any okio source (coil's ImageSource.source()). */
public class DataSource extends okio.ForwardingSource {
    public DataSource(okio.Source delegate) {
        super(delegate);
    }
}

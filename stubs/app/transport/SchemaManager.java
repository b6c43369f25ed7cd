// Stand-in for Firebase datatransport's event store schema: no events are stored here.
package app.transport;

import android.content.Context;

public final class SchemaManager {
    public static final int SCHEMA_VERSION = 7;

    public final int version;
    public final Context context;
    public final String databaseName;

    public SchemaManager(int version, Context context, String databaseName) {
        this.version = version;
        this.context = context;
        this.databaseName = databaseName;
    }
}

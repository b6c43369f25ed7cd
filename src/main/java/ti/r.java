package ti;

/** okio's FileSystem companion: z is FileSystem.SYSTEM, A is SYSTEM_TEMPORARY_DIRECTORY. */
public final class r {
    public static final y_2 z = app.io.FileStore.SYSTEM;
    public static final c0_2 A = new app.io.FilePath(okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY);

    private r() {}
}

package p9;

/** coil disk cache, obfuscated name (DependencyProvider case 13). */
public final class h_2 extends app.diskcache.DiskCacheStore {
    public h_2(long maxSize, Object fileSystem, Object directory) { super(maxSize, fileSystem, directory); }
}

/*
 * Holds a library name and version string as an immutable pair that works as a hash-set or map
 * key. Equality and hashing both use the two fields.
 */
package app.versions;

import runtime.StringUtils;

import java.util.Objects;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * Only version is null-checked. equals and hashCode also dereference libraryName, so callers
     * must pass a non-null name.
     */
    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with a prime before XOR-ing in the version hash, so swapping name
        // and version usually gives a different hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}

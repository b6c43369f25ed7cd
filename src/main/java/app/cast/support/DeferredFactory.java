/*
 * Supplies a value on demand through invoke, choosing by kind. Kind 0 builds a disk cache in the
 * app's cache directory. Any other kind wraps the two stored objects in a one-element list holding
 * a pair.
 */
package app.cast.support;

import android.content.Context;

import kotlin.Pair;
import app.diskcache.DiskCacheStore;
import app.fetch.FetcherFactory;
import app.functions.ZeroArgFunction;
import files.FilePath;
import app.io.FileStore;
import app.io.SystemFileStore;
import kotlin.jvm.internal.Intrinsics;
import runtime.ClassRef;
import kotlin.jvm.internal.Ref;
import app.paths.PathFactory;

import kotlin.collections.CollectionsKt;

import java.io.File;

public final class DeferredFactory implements ZeroArgFunction {

    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredFactory(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.first;
                Ref.LongRef maxSize = (Ref.LongRef) this.second;
                SystemFileStore fileStore = FileStore.SYSTEM;
                File cacheDir = context.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                FilePath directory = PathFactory.fromFile(cacheDir);
                // The size is read from the shared reference when invoke runs, not at
                // construction, so a zero or negative value set before then is rejected here.
                long size = maxSize.element;
                if (size <= 0L) {
                    throw new IllegalArgumentException("size must be > 0.");
                }
                return new DiskCacheStore(size, fileStore, directory);
            default:
                return CollectionsKt.listOf(new Pair((FetcherFactory) this.first, (ClassRef) this.second));
        }
    }
}

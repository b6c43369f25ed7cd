/*
 * The clean and dirty lists pair up by index: dirtyFiles at i is the pending version of cleanFiles
 * at i. completeEdit sets currentEditor back to null.
 */
package disk;

import files.FilePath;
import java.util.ArrayList;
import java.util.List;

/** coil's DiskLruCache.Entry: the files of one entry (clean ones readable, dirty ones being written) and its open editor. */
public final class CacheEntry {
    public final List<FilePath> cleanFiles = new ArrayList<>();
    public final List<FilePath> dirtyFiles = new ArrayList<>();
    public Object currentEditor;
}

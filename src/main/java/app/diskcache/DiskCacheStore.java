/*
 * Keeps image bytes on disk, one file per key, with get and put serialised on the instance. get
 * reads a file and touches its modification time, and put writes a file and then deletes the least
 * recently touched files once their running size passes maxSize. Modification time is therefore
 * the use order.
 */
package app.diskcache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * coil disk cache: one file per key ("img-" and the key's SHA-256) in directory, the least recently
 * used dropped beyond maxSize bytes. fileSystem is the okio file system the callers name; files are
 * read through java.io, and directory is taken by its path string.
 */
public class DiskCacheStore extends cache.DiskCache {
    public final long maxSize;
    public final Object fileSystem;
    public final File directory;

    public DiskCacheStore(long maxSize, Object fileSystem, Object directory) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = new File(String.valueOf(directory));
    }

    /**
     * Maps a key to its file: "img-" followed by the 64 lowercase hex digits of the key's SHA-256,
     * so any string gives a valid, fixed-length name, and the same key always gives the same file.
     */
    private File file(String key) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder("img-");
            for (byte b : hash) name.append(String.format("%02x", b));
            return new File(directory, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The cached bytes, or null. */
    public synchronized byte[] get(String key) {
        File file = file(key);
        if (!file.isFile()) return null;
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            // Touching the file marks it as just used, so it stays among the newest when put
            // evicts.
            file.setLastModified(System.currentTimeMillis());
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String key, byte[] bytes) {
        File file = file(key);
        directory.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            // A failed write sets hasErrors, removes any partial file and skips eviction.
            hasErrors = true;
            file.delete();
            return;
        }
        File[] files = directory.listFiles((dir, name) -> name.startsWith("img-"));
        if (files == null) return;
        // Sorted newest first. With maxSize 100 and sizes 40, 50, 30, 20, the running totals are
        // 40, 90, 120 and 140, so the last two files are deleted. The file just written is never
        // deleted, even if it alone exceeds maxSize.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        long total = 0;
        for (File f : files) {
            total += f.length();
            if (total > maxSize && !f.equals(file)) f.delete();
        }
    }
}

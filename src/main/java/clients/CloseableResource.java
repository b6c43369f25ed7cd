package clients;

import java.io.Closeable;

/** A resource that AppUtil.closeQuietly closes. */
public interface CloseableResource extends Closeable {
}

/*
 * Exposes a piece of received content as its clip, flags and source, and also as the platform
 * ContentInfo.
 */
package app.view;

import android.content.ClipData;
import android.view.ContentInfo;

/** ContentInfoCompat.Compat: the parts of a piece of received content. */
public interface ContentInfoSource {
    ClipData getClip2();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}

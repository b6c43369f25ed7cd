/*
 * Collects nullable metadata fields. build() copies them into a fresh media3 builder on every
 * call, so one instance can produce several metadata objects. displayName is written both as
 * artist and as display title, while title is written only as title. A null Boolean or Integer
 * field leaves that property unset in the result.
 */
package media;

import android.net.Uri;
import android.os.Bundle;

/** media3 MediaMetadata.Builder; the display name is the artist line the player shows as station name,
 * and the display title a media browser lists. */
public final class MediaMetadataBuilder {
    public CharSequence title;
    public CharSequence displayName;
    public Uri logoUri;
    public Boolean isPlayable;
    public Boolean isBrowsable;
    public Integer folderType;
    public Integer mediaType;
    public Bundle extras;

    public final androidx.media3.common.MediaMetadata build() {
        return new androidx.media3.common.MediaMetadata.Builder()
                .setTitle(title)
                .setArtist(displayName)
                .setDisplayTitle(displayName)
                .setArtworkUri(logoUri)
                .setIsPlayable(isPlayable)
                .setIsBrowsable(isBrowsable)
                .setFolderType(folderType)
                .setMediaType(mediaType)
                .setExtras(extras)
                .build();
    }
}

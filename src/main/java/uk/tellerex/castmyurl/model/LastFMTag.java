/*
 * Mutable holder pairing a tag name with its Uri.
 */
package uk.tellerex.castmyurl.model;

import android.net.Uri;

public final class LastFMTag {
    public static final int $stable=8;
    public String name;
    public Uri url;
}

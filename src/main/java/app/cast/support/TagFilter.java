/*
 * A fixed list of phrases in a class that cannot be instantiated; Arrays.asList makes the list
 * fixed-size, so add or remove throws.
 */
package app.cast.support;

import java.util.Arrays;
import java.util.List;

/** Last.fm tags that say nothing about the music; a tag containing one of these is not shown. */
public final class TagFilter {
    public static final List<String> excludedTags = Arrays.asList("seen live", "favorite", "favourite", "albums I own");

    private TagFilter() {}
}

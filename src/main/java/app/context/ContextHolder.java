/*
 * Keeps a single Context, fixed at construction; subclasses inherit the context field.
 */
package app.context;

import android.content.Context;

/** The image loader builder's context, read by TaskDispatcher kind 14 to size the default memory cache. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) { this.context = context; }
}

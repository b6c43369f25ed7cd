/*
 * A Publisher implementation that declares no members of its own.
 */
package app.di;

import app.events.Publisher;

public final class EmptyListener implements Publisher {
}

/*
 * NoWhenBranchMatchedException subtype carrying only the given message.
 */
package app.di;

import kotlin.NoWhenBranchMatchedException;

public final class FragmentException extends NoWhenBranchMatchedException {
  public FragmentException(String msg) {
    super(msg);
  }
}

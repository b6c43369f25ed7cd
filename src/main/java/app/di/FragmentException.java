package app.di;

import androidx.fragment.app.b0_2;

/**
 * Carries only a message and offers no constructor that takes a cause.
 */
public final class FragmentException extends b0_2 {
  public FragmentException(String msg) {
    super(msg);
  }
}

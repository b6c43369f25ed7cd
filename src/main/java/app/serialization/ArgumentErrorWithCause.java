/*
 * An illegal-argument exception that carries both a message and a cause.
 */
package app.serialization;

public final class ArgumentErrorWithCause extends IllegalArgumentException {
  public ArgumentErrorWithCause(String message, Throwable cause) {
    super(message, cause);
  }
}

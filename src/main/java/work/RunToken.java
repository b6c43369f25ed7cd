/*
 * Holds one StartStopToken, final after construction; JobProcessor.startWork passes it on as raw.
 */
package work;

import androidx.work.impl.StartStopToken;

/** WorkManager's StartStopToken: the token a start of a work spec runs under. */
public final class RunToken {
  public final StartStopToken raw;

  public RunToken(StartStopToken raw) {
    this.raw = raw;
  }
}

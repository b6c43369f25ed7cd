/*
 * Wraps a WorkManager Processor. startWork unwraps the RunToken and the optional RunExtras before
 * passing them on. runners keeps JobRunner wrappers by work spec id, and listeners holds
 * completion callbacks next to a shared lock object.
 */
package work;

import androidx.work.impl.Processor;
import java.util.ArrayList;
import java.util.HashMap;
import workbase.RunExtras;

/** WorkManager's Processor: starts work through it and keeps the runners and completion listeners. */
public final class JobProcessor {
  public static final String TAG = "Processor";
  public final Processor raw;
  public final Object lock = new Object();
  public final ArrayList<CompletionListener> listeners = new ArrayList<>();
  private final HashMap<String, JobRunner> runners = new HashMap<>();

  public JobProcessor(Processor raw) {
    this.raw = raw;
  }

  /**
   * Returns null when no runner is stored under that id; removeRunner likewise returns null in
   * that case.
   */
  public JobRunner getRunner(String specId) {
    return runners.get(specId);
  }

  public JobRunner removeRunner(String specId) {
    return runners.remove(specId);
  }

  public boolean startWork(RunToken token, RunExtras extras) {
    // Null extras are passed on as null rather than unwrapped, and the result is whatever
    // Processor.startWork returns.
    return raw.startWork(token.raw, extras == null ? null : extras.raw);
  }
}

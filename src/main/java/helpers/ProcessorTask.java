/*
 * Immutable holder for the processor object that a start of work is handed to.
 */
package helpers;

/** A start of work handed to the processor (kind 7 of MultiTask). */
public final class ProcessorTask {
  public final Object processor;

  public ProcessorTask(Object processor) {
    this.processor = processor;
  }
}

package app.tasks;

/** Receives each result a parser produces (media3's Consumer). */
public interface ResultConsumer {
  void accept(Object value);
}

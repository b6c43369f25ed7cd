package m5;

/** A task posted to a Handler. */
public interface n_2 extends Runnable {}

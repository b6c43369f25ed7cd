package androidx.lifecycle;

/** ViewModel under its shrunk name (IconViewModel's base). */
public abstract class c1_2 extends ViewModel {}

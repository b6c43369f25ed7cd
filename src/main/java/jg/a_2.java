package jg;

/** fastadapter's IAdapter under its shrunk name. */
public interface a_2 extends com.mikepenz.fastadapter.IAdapter {}

package ig;

/** fastadapter's IItem under its shrunk name. */
public interface f_2 extends com.mikepenz.fastadapter.IItem {}

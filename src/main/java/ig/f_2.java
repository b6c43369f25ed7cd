package ig;

/** fastadapter's IItem. */
public interface f_2 extends com.mikepenz.fastadapter.IItem {}

package fastadapter;

/** fastadapter's IItem. */
public interface AdapterItem extends com.mikepenz.fastadapter.IItem {}

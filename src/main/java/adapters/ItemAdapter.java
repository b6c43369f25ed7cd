package adapters;

/** fastadapter's IAdapter as the item adapter at a position. */
public interface ItemAdapter extends com.mikepenz.fastadapter.IAdapter {}

package common;

import castsupport.StreamItemClickListener;

/** The main activity as host of the stream list fragments. */
public interface StreamListHost extends StreamItemClickListener {
}

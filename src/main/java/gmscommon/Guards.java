package gmscommon;

/** Preconditions.checkNotNull: see app.common.Preconditions. */
public class Guards extends app.common.Preconditions {}

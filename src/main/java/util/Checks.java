package util;

/** Preconditions.checkNotNull: see app.common.Preconditions. */
public class Checks extends app.common.Preconditions {}

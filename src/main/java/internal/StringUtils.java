package internal;

/** Outlined string joins: see runtime.StringUtils. */
public class StringUtils extends runtime.StringUtils {}

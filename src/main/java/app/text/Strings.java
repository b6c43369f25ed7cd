package app.text;

/** Outlined string joins: see runtime.StringUtils. */
public class Strings extends runtime.StringUtils {}

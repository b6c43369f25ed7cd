package app.text;

/** Outlined string joins: see runtime.StringUtils. */
public class StringHelper extends runtime.StringUtils {}

package app.cast.support;

/** kotlin.text.StringsKt.isBlank: see app.text.StringChecks. */
public class TextUtil extends app.text.StringChecks {}

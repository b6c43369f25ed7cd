package text;

/** kotlin.text.StringsKt: see app.text.StringChecks. */
public class StringChecks extends app.text.StringChecks {}

package kotlinbase;

/** kotlin Function1 under another name: see app.functions.OneArgFunction. */
public interface Function1 extends app.functions.OneArgFunction {}

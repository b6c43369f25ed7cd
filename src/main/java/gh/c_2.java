package gh;

/** kotlin Function1 under another name: see app.functions.OneArgFunction. */
public interface c_2 extends app.functions.OneArgFunction {}

package gh;

/** kotlin Function0 under another name: see app.functions.ZeroArgFunction. */
public interface a_2 extends app.functions.ZeroArgFunction {}

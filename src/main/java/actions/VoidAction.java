package actions;

/** kotlin Function0 under another name: see app.functions.ZeroArgFunction. */
public interface VoidAction extends app.functions.ZeroArgFunction {}

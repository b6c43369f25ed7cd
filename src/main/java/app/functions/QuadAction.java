package app.functions;

/** kotlin Function4 under another name: see app.functions.FourArgFunction. */
public interface QuadAction extends app.functions.FourArgFunction {}

package app.functions;

/** kotlin Function4 under another name: see app.functions.FourArgFunction. */
public interface g_2 extends app.functions.FourArgFunction {}

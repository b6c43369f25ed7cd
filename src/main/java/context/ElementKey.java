package context;

/** kotlin.coroutines.CoroutineContext.Key: identifies one kind of context element. */
public final class ElementKey implements kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {}

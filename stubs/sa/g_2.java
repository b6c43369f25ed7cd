// Stand-in for Firebase Sessions internals; there is no session reporting here.
// (A component made of its five parts.)
package sa;

import app.provide.ValueProvider;

public final class g_2 {
    public final Object first;
    public final Object second;
    public final a_2 defaults;
    public final i_2 dependency;
    public final ValueProvider provider;

    public g_2(Object first, Object second, a_2 defaults, i_2 dependency, ValueProvider provider) {
        this.first = first;
        this.second = second;
        this.defaults = defaults;
        this.dependency = dependency;
        this.provider = provider;
    }
}

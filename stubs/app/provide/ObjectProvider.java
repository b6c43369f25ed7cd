// Stand-in for a javax.inject-style provider used by Firebase datatransport.
package app.provide;

public interface ObjectProvider {
    Object get();
}

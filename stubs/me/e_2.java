// Stand-in for Firebase components internals (obfuscated name).
// (A component factory: makes a component from the container.)
package me;

public interface e_2 {
    Object c(h5.f_2 container);
}

// Stand-in for Firebase Sessions internals (obfuscated name); there is no session reporting here.
package sa;

public interface i_2 {
}

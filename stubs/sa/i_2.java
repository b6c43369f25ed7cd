// Stand-in for Firebase Sessions internals; there is no session reporting here.
package sa;

public interface i_2 {
}

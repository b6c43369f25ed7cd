/*
 * Function from one future's value to another; it is allowed to throw any exception.
 */
package futures;

/** Maps a future's value to another. */
public interface ResultFunction {
    Object apply(Object input) throws Exception;
}

/*
 * Interface that the matcher's scoring methods are referenced as; implementations expect strings
 * that are already cleaned.
 */
package fuzzy;

/** Scores how alike two cleaned strings are, 0 (nothing shared) to 100 (same). */
public interface ScoringFunction {
    int score(String a, String b);
}

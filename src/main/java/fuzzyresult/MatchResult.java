/*
 * Holds a candidate's name, its position in the choice list and its score; compareTo orders by
 * ascending score, so the best match sorts last.
 */
package fuzzyresult;

/** One scored choice of a fuzzy search; results order by score. */
public class MatchResult implements Comparable<MatchResult> {
    public String name;
    public int score;
    public int index;

    @Override
    public int compareTo(MatchResult other) {
        return Integer.compare(score, other.score);
    }
}

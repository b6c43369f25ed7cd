/*
 * Scores string similarity from 0 to 100 after reducing both strings to lowercase letters and
 * digits separated by single spaces. ratio uses a longest-common-subsequence table, and
 * partialRatio slides the shorter string over windows of the longer one. sortedWords and
 * tokenSetRatio make word order and extra words matter less, and weightedRatio picks among all of
 * these by length ratio. The constructor fixes one of them as scorer, but computeScore takes its
 * function explicitly.
 */
package fuzzy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Fuzzy string matching on a 0..100 scale. Kind 1 scores the whole strings, 2 the best window of
 * the longer string, 3 (weighted) the best of whole, word-order-free and partial scores.
 */
public class FuzzyMatcher {
    public final ScoringFunction scorer;

    public FuzzyMatcher(int kind) {
        // Any kind other than 1 or 2, including 0 or a negative number, selects weightedRatio.
        scorer = kind == 1 ? FuzzyMatcher::ratio : kind == 2 ? FuzzyMatcher::partialRatio : FuzzyMatcher::weightedRatio;
    }

    /** Cleans both strings (case, punctuation, spaces) and scores them with the given function. */
    public int computeScore(String query, String choice, ScoringFunction function) {
        return function.score(clean(query), clean(choice));
    }

    static String clean(String s) {
        if (s == null) return "";
        StringBuilder b = new StringBuilder();
        // Every character that is not a letter or digit, including punctuation and underscores,
        // becomes a space; e.g. "Rock-FM!" becomes "rock fm " and then "rock fm".
        for (char c : s.toLowerCase(Locale.ROOT).toCharArray()) b.append(Character.isLetterOrDigit(c) ? c : ' ');
        return b.toString().trim().replaceAll(" +", " ");
    }

    /** 100 * 2 * (longest common subsequence) / (total length). */
    public static int ratio(String a, String b) {
        if (a.isEmpty() && b.isEmpty()) return 100;
        if (a.isEmpty() || b.isEmpty()) return 0;
        // Two rolling rows keep memory proportional to b's length; after each swap, prev holds the
        // row just finished, so the final answer is read from prev.
        int[] prev = new int[b.length() + 1], cur = new int[b.length() + 1];
        for (int i = 1; i <= a.length(); i++) {
            // cur[0] is never written and stays 0, which is the LCS against an empty prefix of b.
            for (int j = 1; j <= b.length(); j++)
                cur[j] = a.charAt(i - 1) == b.charAt(j - 1) ? prev[j - 1] + 1 : Math.max(prev[j], cur[j - 1]);
            int[] t = prev; prev = cur; cur = t;
        }
        // E.g. "abc" against "abd" has an LCS of 2, so 200*2/6 = 66.7, which rounds to 67.
        return Math.round(200f * prev[b.length()] / (a.length() + b.length()));
    }

    /** The best ratio of the shorter string against each window of the longer one. */
    public static int partialRatio(String a, String b) {
        // On equal lengths a counts as the shorter string and only one window exists, so the
        // result equals ratio(a, b).
        String s = a.length() <= b.length() ? a : b, l = s == a ? b : a;
        if (s.isEmpty()) return l.isEmpty() ? 100 : 0;
        int best = 0;
        // Windows are exactly as long as the shorter string, and the loop stops at a perfect
        // score; e.g. "fm" against "rock fm" reaches window i=5, "fm", and scores 100.
        for (int i = 0; i + s.length() <= l.length() && best < 100; i++)
            best = Math.max(best, ratio(s, l.substring(i, i + s.length())));
        return best;
    }

    static String sortedWords(String s) {
        // A cleaned string splits into words with no empty entries, except for a single empty word
        // when the input itself is empty.
        String[] w = s.split(" ");
        Arrays.sort(w);
        return String.join(" ", w).trim();
    }

    /** Compares the shared words plus each side's own words, so extra words cost little. */
    static int tokenSetRatio(String a, String b, boolean partial) {
        TreeSet<String> wa = new TreeSet<>(Arrays.asList(a.split(" "))), wb = new TreeSet<>(Arrays.asList(b.split(" ")));
        ArrayList<String> common = new ArrayList<>(), onlyA = new ArrayList<>(), onlyB = new ArrayList<>();
        // TreeSet removes duplicate words and sorts them, so common, onlyA and onlyB each come out
        // alphabetical.
        for (String w : wa) (wb.contains(w) ? common : onlyA).add(w);
        for (String w : wb) if (!wa.contains(w)) onlyB.add(w);
        String t0 = String.join(" ", common);
        String t1 = (t0 + " " + String.join(" ", onlyA)).trim(), t2 = (t0 + " " + String.join(" ", onlyB)).trim();
        ScoringFunction f = partial ? FuzzyMatcher::partialRatio : FuzzyMatcher::ratio;
        // When no word is shared, only t1 against t2 is scored. E.g. "bbc radio 1" against "radio
        // 1 bbc" gives t0 = t1 = t2 = "1 bbc radio", which scores 100.
        return Math.max(f.score(t1, t2), t0.isEmpty() ? 0 : Math.max(f.score(t0, t1), f.score(t0, t2)));
    }

    /** Weighted score: whole-string ratio, or word-order-free and partial scores, slightly discounted. */
    public static int weightedRatio(String a, String b) {
        // Unlike ratio, two empty strings score 0 here.
        if (a.isEmpty() || b.isEmpty()) return 0;
        float best = ratio(a, b);
        // The length ratio picks the strategy. E.g. lengths 10 and 30 give 3.0, so partial scores
        // are used at scale 0.9; lengths 80 and 10 give 8.0, so the scale is 0.6.
        float lenRatio = (float) Math.max(a.length(), b.length()) / Math.min(a.length(), b.length());
        if (lenRatio < 1.5f) {
            best = Math.max(best, 0.95f * ratio(sortedWords(a), sortedWords(b)));
            best = Math.max(best, 0.95f * tokenSetRatio(a, b, false));
        } else {
            float scale = lenRatio < 8f ? 0.9f : 0.6f;
            best = Math.max(best, scale * partialRatio(a, b));
            best = Math.max(best, 0.95f * scale * partialRatio(sortedWords(a), sortedWords(b)));
            best = Math.max(best, 0.95f * scale * tokenSetRatio(a, b, true));
        }
        // E.g. a perfect partial score at scale 0.9 yields 90, while a whole-string ratio is never
        // discounted.
        return Math.round(best);
    }
}

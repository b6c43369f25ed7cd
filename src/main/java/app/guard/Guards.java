package app.guard;

/** checkPresent is Preconditions.checkNotNull: see app.common.Preconditions. */
public class Guards extends app.common.Preconditions {
    public static <T> T checkPresent(T value) { return checkNotNull(value); }
}

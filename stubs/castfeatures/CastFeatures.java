package castfeatures;

import com.google.android.gms.common.Feature;

/** Stand-in for the Cast framework's list of Play-services features. */
public final class CastFeatures {
    public static final Feature DICTIONARIES = new Feature("cast_dictionaries", 1);
}

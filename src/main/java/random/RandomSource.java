package random;

/** The platform random source: kotlin.random.Random.Default. */
public final class RandomSource {
    public static final RandomSource IMPL = new RandomSource();

    public kotlin.random.Random getRandom() { return kotlin.random.Random.Default; }
}

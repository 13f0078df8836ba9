package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The default source of random numbers (as Kotlin's Random.Default): provider hands out the
 * platform's generator, the calling thread's ThreadLocalRandom.
 */
public final class RandomSource {

    public static final RandomSource INSTANCE = new RandomSource();

    public static final Provider provider = new Provider();

    private RandomSource() {
    }

    /** Gives the platform's random generator. */
    public static final class Provider {

        public final Random getRandom() {
            return ThreadLocalRandom.current();
        }
    }
}

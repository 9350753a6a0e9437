package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import platform.RandomSource;

/**
 * [RandomSource] backed by ThreadLocalRandom.
 */
public final class RandomProvider extends RandomSource {

    /**
     * Returns the ThreadLocalRandom of the current thread.
     */
    @Override
    public final Random getRandom() {
        // Each thread gets its own instance, so the result should not be shared between threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}

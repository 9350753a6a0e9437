/*
 * Singleton provider of random request codes that stay above the low 16-bit range.
 */
package app.activity.result;

import functions.Provider;

import random.RandomSource;

import runtime.Lambda;

/** Supplies a random request code of at least 65536. */
public final class RequestCodeGenerator extends Lambda implements Provider {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    public RequestCodeGenerator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // nextInt yields 0..2147418111, so codes span 65536..2147483647 with no overflow.
        int request = RandomSource.platform.random().nextInt(2147418112) + 65536;

        return request;
    }
}

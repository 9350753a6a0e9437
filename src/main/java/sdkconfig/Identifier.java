/*
 * Immutable name and code pair. The name-only form uses code 0. The byte-array form requires
 * non-null bytes, keeps none of them, and sets name to null and code to 1.
 */
package sdkconfig;

import java.util.Objects;

public final class Identifier {
    public final String name;
    public final int code;

    public Identifier(String name, int code) {
        this.code = code;
        this.name = name;
    }
    public Identifier(String name) {
        this.name = name;
        this.code = 0;
    }
    public Identifier(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.name = null;
        this.code = 1;
    }
}

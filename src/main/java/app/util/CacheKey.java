/*
 * Mutable key whose equals and hashCode both cover tag, label and entries, null-tolerant through
 * Objects. Changing a field after the key is used in a hash collection makes later lookups miss.
 */
package app.util;

import java.util.List;
import java.util.Objects;

public final class CacheKey {
    public String tag;
    public String label;
    public List   entries;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey that = (CacheKey) other;
        return Objects.equals(this.tag,     that.tag)
            && Objects.equals(this.label,   that.label)
            && Objects.equals(this.entries, that.entries);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(tag, label, entries);
    }
}

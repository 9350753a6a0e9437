/*
 * Keeps a random identity per instance and several collections, of which registerMapping fills
 * pendingMappings, keyed by a string built from the mapping's definition. Equality and hashing use
 * only that identity, so what the collections hold never affects them.
 */
package app.mapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import p5.b_2;

public final class MappingRegistry {

    public final String uuid;
    public final HashSet keys;
    public final HashMap pendingMappings;
    public final HashSet seen;
    public final ArrayList entries;

    public MappingRegistry() {
        // Each instance gets a fresh random UUID, so two separately built registries are not
        // expected to compare equal.
        this.uuid = UUID.randomUUID().toString();
        J4.h_2.d(this.uuid, "toString(...)");
        this.keys = new HashSet();
        this.pendingMappings = new HashMap();
        this.seen = new HashSet();
        this.entries = new ArrayList();
    }

    public final void registerMapping(final b_2 mapping) {
        final m5.b_2 definition = mapping.a;
        final String mapping2 = J2.b_2.D(definition.b, null, definition.a);
        J4.h_2.e(mapping2, "mapping");
        // Registering a second mapping whose definition yields the same key replaces the first.
        this.pendingMappings.put(
                mapping2,
                mapping
        );
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true; }
        if (o == null || MappingRegistry.class != o.getClass()) {
            return false; }
        final MappingRegistry shizukuCoroutineScope = (MappingRegistry) o;
        final Object uuid = shizukuCoroutineScope.uuid;
        final String uuid2 = this.uuid;
        return J4.h_2.a(uuid2, uuid);
    }

    @Override
    public final int hashCode() {
        return this.uuid
                .hashCode();
    }
}

package formatting;

import com.squareup.moshi.Moshi;
import com.valvanix.android.lib.kore.serialization.moshi.MoshiOffsetDateTimeTypeAdapter;

/** Writes DeviceDiagnosticData as JSON: Moshi finds its generated adapters by name, dates go through the OffsetDateTime adapter. */
public final class JsonDiagnosticDataFormatter implements DiagnosticDataFormatter {
    /**
     * Adapters added to the builder are consulted before Moshi's built-in ones.
     */
    public final Moshi json = new Moshi.Builder().add(new MoshiOffsetDateTimeTypeAdapter()).build();
}

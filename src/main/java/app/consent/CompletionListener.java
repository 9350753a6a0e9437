/*
 * Bundles several callbacks whose behaviour depends on kind and on three untyped slots, target,
 * state and extra, which each entry point casts to the types it needs. then copies a finished
 * task's outcome into a completion source, and onComplete launches the in-app review flow once
 * review info arrives. execute stores a transport event through a kind 4 instance run inside the
 * event store's transaction, and then schedules the event's backend. apply is the store function
 * run in that transaction: kind 4 inserts one event, kind 5 turns event rows into persisted
 * events, and any other kind builds client metrics from dropped-event rows. Slot objects must
 * match the kind, or a cast throws ClassCastException.
 */
package app.consent;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import transport.EncodedPayload;
import transport.TransportContext;
import transport.TransportEvent;

import com.google.android.play.core.review.ReviewManager;

import metrics.ClientMetrics;
import metrics.DropReason;
import metrics.DroppedEvent;
import metrics.GlobalMetrics;
import metrics.SourceMetrics;
import metrics.StorageMetrics;
import metrics.TimeWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import app.log.Logger;
import app.log.LogLevel;
import components.ContinuationAdapter;

import builders.MetricsBuilder;
import diagnostics.DiagnosticLog;
import eventstore.EventStore;
import eventstore.PersistedEvent;
import eventstore.StoreConfig;
import eventstore.StoreFunction;
import guard.GuardedAction;
import com.google.android.play.core.review.ReviewInfo;
import priority.PriorityMapping;
import review.ReviewFlowCallback;
import scheduling.EventDispatcher;
import transportapi.Encoding;

public final class CompletionListener implements Continuation, OnCompleteListener, GuardedAction, StoreFunction {
    /**
     * Selects the apply branch: 4 inserts an event, 5 loads events, and every other value
     * aggregates dropped-event metrics; then, onComplete and execute never read it.
     */
    public final int kind;
    /**
     * Cast per use to a TaskCompletionSource, review callback, EventDispatcher or EventStore.
     */
    public final Object target;
    /**
     * Cast per use to an AtomicBoolean, ReviewManager, backend context, event, grouping HashMap or
     * result ArrayList.
     */
    public final Object state;
    /**
     * Cast per use to a CancellationTokenSource, Activity, event, MetricsBuilder or backend
     * context.
     */
    public final Object extra;

    /**
     * Kind comes last in the argument list; execute builds its kind 4 instance with the store as
     * target, the event as state and the backend as extra.
     */
    public CompletionListener(Object target, Object state, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Copies the task's outcome into the completion source with the try methods, so an outcome
     * arriving after the source has already completed has no effect. A task that neither succeeded
     * nor carries an exception cancels the token source only if the flag in state was already
     * true; the first such call just sets the flag. It returns an already-completed null task, so
     * chained work goes on at once.
     */
    @Override
    public Object then(Task task) {
        boolean successful = task.isSuccessful();
        TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
        if (successful) {
            completionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            completionSource.trySetException(task.getException());
        } else if (((AtomicBoolean) this.state).getAndSet(true)) {
            ((CancellationTokenSource) this.extra).cancel();
        }
        return Tasks.forResult(null);
    }

    /**
     * Expects the review callback in target, the ReviewManager in state and the Activity in extra.
     * On success with a non-null ReviewInfo it launches the review flow and passes that flow's
     * completion to a kind 10 ContinuationAdapter wrapping the callback. A failed request or a
     * null result is only logged at INFO with the task's exception, and the callback is not
     * reached on that path.
     */
    @Override
    public void onComplete(Task request) {
        Intrinsics.checkNotNullParameter(request, "request");
        boolean successful = request.isSuccessful();
        ReviewFlowCallback target = (ReviewFlowCallback) this.target;
        if (successful && request.getResult() != null) {
            ReviewInfo reviewInfo = (ReviewInfo) request.getResult();
            Logger.debug("AbstractInAppReview", "reviewInfo: ".concat(String.valueOf(reviewInfo)));
            Intrinsics.checkNotNull(reviewInfo);
            Task pendingTask = ((ReviewManager) this.state).launchReviewFlow((Activity) this.extra, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(pendingTask, "launchReviewFlow(...)");
            pendingTask.addOnCompleteListener(new ContinuationAdapter(10, target));
            return;
        }
        String message = "Not successful requested review Flow: " + request.getException();
        Logger logger = Logger.INSTANCE;
        Logger.log(LogLevel.INFO, "AbstractInAppReview", message, null);
    }

    /**
     * Expects the EventDispatcher in target, the backend context in state and the event in extra.
     */
    @Override
    public Object execute() {
        EventDispatcher target = (EventDispatcher) this.target;
        EventStore store = (EventStore) target.eventStore;
        store.getClass();
        TransportContext backend = (TransportContext) this.state;
        TransportEvent event = (TransportEvent) this.extra;
        String tag = DiagnosticLog.tagFor("SQLiteEventStore");
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is on for the
        // derived tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + backend.priority + ", name=" + event.transportName + " for destination " + backend.backendName);
        }
        ((Long) store.inTransaction(new CompletionListener(store, event, backend, 4))).getClass();
        // Scheduling happens after the insert and is called even when the insert returned -1
        // because the store was full.
        target.scheduler.schedule(backend, 1, false);
        return null;
    }

    /**
     * Input is the cursor or database handed in by the store; CACHE_FULL is read up front so kind
     * 4 can record it as the drop reason.
     */
    @Override
    public Object apply(Object input) {
        DropReason cacheFull = DropReason.CACHE_FULL;
        Object extra = this.extra;
        Object state = this.state;
        Object target = this.target;
        switch (kind) {
            // Aggregation branch: state maps transport names to lists of DroppedEvent, and extra
            // is the MetricsBuilder that receives the results. Rows are read until the cursor runs
            // out, and only then is the metrics object built and returned.
            default: {
                Cursor cursor = (Cursor) input;
                EventStore store = (EventStore) target;
                store.getClass();
                while (true) {
                    boolean moveToNext = cursor.moveToNext();
                    HashMap groups = (HashMap) state;
                    if (!moveToNext) {
                        // With no rows and an empty map, the metrics still come back, with an
                        // empty log-source list.
                        Iterator groupIterator = groups.entrySet().iterator();
                        MetricsBuilder builder;
                        while (true) {
                            boolean hasNext = groupIterator.hasNext();
                            builder = (MetricsBuilder) extra;
                            if (!hasNext) break;
                            Map.Entry group = (Map.Entry) groupIterator.next();
                            int code = SourceMetrics.CODE;
                            new ArrayList();
                            String key = (String) group.getKey();
                            List list = Collections.unmodifiableList((List) group.getValue());
                            SourceMetrics eventGroup = new SourceMetrics(key, list);
                            ((ArrayList) builder.logSources).add(eventGroup);
                        }
                        long now = store.clock.getTime();
                        SQLiteDatabase db = store.getDatabase();
                        db.beginTransaction();
                        TimeWindow globalState;
                        try {
                            // The time window runs from the stored last upload time to now, read
                            // in its own short transaction.
                            Cursor stateCursor = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                            try {
                                // The result of moveToNext is not checked, so
                                // global_log_event_state must already hold a row before this runs.
                                stateCursor.moveToNext();
                                long lastUpload = stateCursor.getLong(0);
                                globalState = new TimeWindow(lastUpload, now);
                            } finally {
                                stateCursor.close();
                            }
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                        builder.window = globalState;
                        long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                        // Database size is page_size × page_count; for example, 4096 × 250 gives
                        // 1,024,000 bytes. It is reported against the default config limit, while
                        // kind 4 compares against the store's own config.
                        long dbSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                        long maxSize = StoreConfig.DEFAULT.maxStorageBytes;
                        StorageMetrics limit = new StorageMetrics(dbSize, maxSize);
                        builder.globalMetrics = new GlobalMetrics(limit);
                        builder.appNamespace = (String) store.namespaceProvider.get();
                        return new ClientMetrics((TimeWindow) builder.window, Collections.unmodifiableList((ArrayList) builder.logSources), (GlobalMetrics) builder.globalMetrics, (String) builder.appNamespace);
                    }
                    String transportName = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    // Code 0 stays REASON_UNKNOWN and codes 1 to 6 map to the named reasons. Any
                    // other value, such as 9, is logged and also treated as REASON_UNKNOWN.
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                            cacheFull = reason;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            DiagnosticLog.logFormat(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long eventId = cursor.getLong(2);
                    // Rows with the same transport name share one list, filled in cursor order; a
                    // list is created the first time a name appears.
                    if (!groups.containsKey(transportName)) {
                        groups.put(transportName, new ArrayList());
                    }
                    ((List) groups.get(transportName)).add(new DroppedEvent(eventId, reason));
                }
            }
            // Insert branch: input is the transaction's database, state is the event and extra is
            // its backend. It returns the new events row id.
            case 4: {
                SQLiteDatabase database = (SQLiteDatabase) input;
                EventStore store = (EventStore) target;
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreConfig limits = store.config;
                long maxSize = limits.maxStorageBytes;
                TransportEvent event = (TransportEvent) state;
                String transportName = event.transportName;
                Long result;
                // A size equal to the limit already counts as full. In that case one CACHE_FULL
                // drop is recorded for the transport name, nothing is written and -1 is returned.
                if (dbSize >= maxSize) {
                    store.recordDroppedEvents(1L, cacheFull, transportName);
                    result = -1L;
                } else {
                    TransportContext backend = (TransportContext) extra;
                    // Reuses the backend's transport_contexts row if one exists. Otherwise it
                    // inserts one with next_request_ms 0, the priority's stored integer and, when
                    // present, the extras as default Base64 text.
                    Long contextId = EventStore.getContextId(database, backend);
                    long contextIdValue;
                    if (contextId != null) {
                        contextIdValue = contextId.longValue();
                    } else {
                        ContentValues backendValues = new ContentValues();
                        backendValues.put("backend_name", backend.backendName);
                        backendValues.put("priority", Integer.valueOf(PriorityMapping.toValue(backend.priority)));
                        backendValues.put("next_request_ms", Integer.valueOf(0));
                        byte[] contextBytes = backend.extras;
                        if (contextBytes != null) {
                            backendValues.put("extras", Base64.encodeToString(contextBytes, 0));
                        }
                        contextIdValue = database.insert("transport_contexts", null, backendValues);
                    }
                    EncodedPayload payload = event.payload;
                    byte[] payloadBytes = payload.bytes;
                    int payloadLength = payloadBytes.length;
                    int maxInline = limits.maxBlobBytes;
                    boolean inline;
                    // Payloads up to maxBlobBytes are stored inline in events.payload. Larger ones
                    // leave an empty byte array there and are written to event_payloads instead.
                    if (payloadLength <= maxInline) {
                        inline = true;
                    } else {
                        inline = false;
                    }
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", Long.valueOf(contextIdValue));
                    eventValues.put("transport_name", transportName);
                    eventValues.put("timestamp_ms", Long.valueOf(event.timestampMs));
                    eventValues.put("uptime_ms", Long.valueOf(event.uptimeMs));
                    eventValues.put("payload_encoding", payload.encoding.name);
                    eventValues.put("code", event.code);
                    // Every new event starts with zero delivery attempts.
                    eventValues.put("num_attempts", (Integer) 0);
                    eventValues.put("inline", Boolean.valueOf(inline));
                    eventValues.put("payload", inline ? payloadBytes : new byte[0]);
                    eventValues.put("product_id", event.productId);
                    eventValues.put("pseudonymous_id", event.pseudonymousId);
                    eventValues.put("experiment_ids_clear_blob", event.experimentIdsClearBlob);
                    eventValues.put("experiment_ids_encrypted_blob", event.experimentIdsEncryptedBlob);
                    long eventId = database.insert("events", null, eventValues);
                    if (!inline) {
                        // For example, 2500 bytes with a limit of 1000 give ceil(2.5) = 3 chunks
                        // with sequence 1 to 3, covering [0,1000), [1000,2000) and [2000,2500).
                        // Kind 5 rejoins them by sequence_num.
                        int chunkCount = (int) Math.ceil((double) payloadBytes.length / (double) maxInline);
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequence - 1) * maxInline, Math.min(sequence * maxInline, payloadBytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(sequence));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata pair becomes its own event_metadata row keyed by the new event
                    // id.
                    for (Iterator metadataIterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); metadataIterator.hasNext(); ) {
                        Map.Entry metadataEntry = (Map.Entry) metadataIterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) metadataEntry.getKey());
                        metadataValues.put("value", (String) metadataEntry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    result = eventId;
                }
                return result;
            }
            // Load branch: input is a cursor over event rows, extra is the backend shared by all
            // of them, and state is the ArrayList that receives one PersistedEvent per row. Column
            // 0 is the id, 1 the transport name, 4 the encoding, 5 the inline blob and 7 the
            // inline flag. Columns 6 and 8 to 11 are copied only when not NULL.
            case 5: {
                Cursor cursor = (Cursor) input;
                EventStore store = (EventStore) target;
                store.getClass();
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    int inlinePayload = (cursor.getInt(7) != 0 ? 1 : 0);
                    j3_2 builder = new j3_2();
                    builder.f = new HashMap();
                    String transportName = cursor.getString(1);
                    // A NULL transport name throws mid-loop, and events already appended stay in
                    // state.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.a = transportName;
                    builder.d = cursor.getLong(2);
                    builder.e = cursor.getLong(3);
                    if (inlinePayload != 0) {
                        String payloadEncoding = cursor.getString(4);
                        // A NULL encoding column falls back to the store's default encoding.
                        Encoding encoding = payloadEncoding == null ? EventStore.DEFAULT_ENCODING : new Encoding(payloadEncoding);
                        byte[] inlineBytes = cursor.getBlob(5);
                        builder.c = new EncodedPayload(encoding, inlineBytes);
                    } else {
                        String payloadEncoding = cursor.getString(4);
                        Encoding encoding = payloadEncoding == null ? EventStore.DEFAULT_ENCODING : new Encoding(payloadEncoding);
                        // Chunks are read in sequence_num order and joined; for example, chunks of
                        // 1000, 1000 and 500 bytes give a 2500-byte payload, and no chunk rows
                        // give an empty payload.
                        Cursor payloadCursor = store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] payloadBytes;
                        try {
                            ArrayList chunks = new ArrayList();
                            int totalLength = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] chunk = payloadCursor.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            payloadBytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The chunk cursor is closed even if reading or copying throws.
                            payloadCursor.close();
                        }
                        builder.c = new EncodedPayload(encoding, payloadBytes);
                    }
                    if (!cursor.isNull(6)) {
                        builder.b = Integer.valueOf(cursor.getInt(6));
                    }
                    if (!cursor.isNull(8)) {
                        builder.g = Integer.valueOf(cursor.getInt(8));
                    }
                    if (!cursor.isNull(9)) {
                        builder.h = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.i = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.j = cursor.getBlob(11);
                    }
                    TransportEvent event = builder.b();
                    TransportContext backend = (TransportContext) extra;
                    // Keeps the row id next to the rebuilt event and the shared backend.
                    PersistedEvent entry = new PersistedEvent(eventId, backend, event);
                    ((ArrayList) state).add(entry);
                }
                return null;
            }
        }
    }
}

/*
 * Holds the ping screen's state as a MutableStateFlow of PingViewState, which starts with empty
 * address, console text and validation error, and exposes a rendezvous channel as a flow for
 * one-off events. Two helpers read settings: splitHosts turns a stored comma-separated string into
 * a list, and loadPingCount reads an integer from the default shared preferences. Both take their
 * preference keys from text resources looked up through the resource provider.
 */
package app.ping;

import kotlinx.coroutines.Job;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import prefs.AppearancePreferences;

import androidx.preference.PreferenceManager;

import resources.ResourceProvider;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PingViewModel extends ViewModel {
    public final CoroutineContext consoleCoroutineCtx;
    public final AppearancePreferences settings;
    public final ResourceProvider resources;
    public final MutableStateFlow state;
    public final Channel channel;
    public final Flow stateFlow;

    public  Job pingJob;

    public PingViewModel(final CoroutineContext mConsoleCoroutineCtx, final AppearancePreferences settings, final ResourceProvider appearance) {
        super();
        Intrinsics.checkNotNullParameter(mConsoleCoroutineCtx, "mConsoleCoroutineCtx");
        this.consoleCoroutineCtx = mConsoleCoroutineCtx;
        this.settings = settings;
        this.resources = appearance;
        final PingViewState newState =
                new PingViewState("", "", "");
        this.state = StateFlowKt.MutableStateFlow(newState);
        // Capacity 0 with SUSPEND makes each send wait until a collector takes the element, so
        // nothing is buffered.
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each element to only one collector when several collect at once.
        this.stateFlow = FlowKt.receiveAsFlow(this.channel);
    }

    public final List splitHosts() {
        final ResourceProvider resources = this.resources;
        final int hostsKeyId = 2131886464;
        // The resource's text, not its id, serves as the preference key.
        final Object obj = resources.getText(hostsKeyId);
        final AppearancePreferences appearancePreferences = this.settings;
        final String string = appearancePreferences.getString(obj.toString(), "google.com");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Splits the saved host list on commas.
        final String[] delimiters = {","};
        final String delimiter = delimiters[0];
        List list;
        // Splitting keeps empty pieces and does not trim. "a.com,b.com" finds index 5, adds
        // "a.com", resumes at 6, finds no more commas and adds "b.com". "a,,b" yields "a", "" and
        // "b", and a trailing comma yields a final empty string.
        int index = StringsKt.indexOf(string, delimiter, 0, false);
        if (index != -1) {
            final ArrayList parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(string.subSequence(start, index).toString());
                start = delimiter.length() + index;
                index = StringsKt.indexOf(string, delimiter, start, false);
            } while (index != -1);
            parts.add(string.subSequence(start, string.length()).toString());
            list = parts;
        } else {
            // Without a comma, the whole stored string becomes a one-element list.
            list = CollectionsKt.listOf(string.toString());
        }
        return list;
    }

    public final int loadPingCount() {
        final ResourceProvider resources = this.resources;
        final int pingCountKeyId = 2131886471;
        final Object obj = resources.getText(pingCountKeyId);
        final String key = obj.toString();
        final AppearancePreferences appearancePreferences = this.settings;
        Intrinsics.checkNotNullParameter(key, "key");
        // Reads the count from the default shared preferences of the application context.
        Context context = appearancePreferences.context;
        // Uses the application context when one is available, otherwise the stored context itself.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        }
        // Falls back to 10 when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 10);
    }
}

package app.ping;

import S4.y_2;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import prefs.AppearancePreferences;

import q0.w_2;

import resources.ResourceProvider;

public final class PingViewModel extends ViewModel {
    public final S4.r_2 consoleCoroutineCtx;
    public final AppearancePreferences settings;
    public final ResourceProvider resources;
    public final V4.p_2 state;
    public final U4.c_2 channel;
    public final V4.b_2 stateFlow;

    public  y_2 pingJob;

    public PingViewModel(final S4.r_2 mConsoleCoroutineCtx, final AppearancePreferences settings, final ResourceProvider appearance) {
        super();
        J4.h_2.e(mConsoleCoroutineCtx, "mConsoleCoroutineCtx");
        this.consoleCoroutineCtx = mConsoleCoroutineCtx;
        this.settings = settings;
        this.resources = appearance;
        final PingViewState newState =
                new PingViewState("", "", "");
        this.state = new V4.p_2(newState);
        // Channel backing stateFlow; stateFlow reads from it and does not track state.
        this.channel = U4.j_2.a(0, null, 7);
        this.stateFlow = new V4.b_2(this.channel);
    }

    /**
     * Returns the saved hosts split on commas, defaulting to "google.com"; "a,,b" gives three
     * parts with an empty middle one.
     */
    public final List splitHosts() {
        final ResourceProvider resources = this.resources;
        final int hostsKeyId = 2131886464;
        final Object obj = resources.getText(hostsKeyId);
        final AppearancePreferences appearancePreferences = this.settings;
        final String string = appearancePreferences.getString(obj.toString(), "google.com");
        J4.h_2.d(string, "getString(...)");
        // Splits the saved host list on commas.
        final String[] delimiters = {","};
        final String delimiter = delimiters[0];
        List list;
        // The delimiter here is never empty, so this range-based branch is not taken.
        if (delimiter.length() == 0) {
            final P4.k_2 ranges = Q4.k_2.r0(string, delimiters);
            final P4.i rangeIterable = new P4.i(ranges);
            final ArrayList parts = new ArrayList<>(y4.i.n0(rangeIterable));
            list = parts;
            final Iterator iterator = rangeIterable.iterator();
            while (true) {
                final Q4.b_2 rangeIterator = (Q4.b_2) iterator;
                if (!rangeIterator.hasNext()) {
                    return list;
                }
                final N4.a_2 range = (N4.c_2) rangeIterator.next();
                J4.h_2.e(range, "range");
                final int end = range.x + 1;
                parts.add(string.subSequence(range.w, end).toString());
            }
        }
        int index = Q4.k_2.o0(string, delimiter, 0, false);
        if (index != -1) {
            final ArrayList parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(string.subSequence(start, index).toString());
                // Resume after the delimiter; for "a,b" the first cut is "a" at index 1, then
                // start becomes 2.
                start = delimiter.length() + index;
                index = Q4.k_2.o0(string, delimiter, start, false);
            } while (index != -1);
            // The text after the last comma is always added, so a trailing comma yields an empty
            // last part.
            parts.add(string.subSequence(start, string.length()).toString());
            list = parts;
        } else {
            // No comma found: the whole string becomes a single-element list.
            list = p0.a_2.H(string.toString());
        }
        return list;
    }

    /**
     * Reads the ping count stored under the resource-named key, defaulting to 10 when unset.
     */
    public final int loadPingCount() {
        final ResourceProvider resources = this.resources;
        final int pingCountKeyId = 2131886471;
        final Object obj = resources.getText(pingCountKeyId);
        final String key = obj.toString();
        final AppearancePreferences appearancePreferences = this.settings;
        J4.h_2.e(key, "key");
        // Reads the count from the default shared preferences of the application context.
        Context context = appearancePreferences.context;
        // Prefers the application context so the same preferences file is read regardless of the
        // caller's context.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
            J4.h_2.d(context, "getApplicationContext(...)");
        }
        return context.getSharedPreferences(w_2.a(context), 0).getInt(key, 10);
    }
}

/*
 * Zero-argument factory behind PingFragment's lazies. Kinds 0 to 2 fetch an e4.a_2, a Monetization
 * or a ResourceProvider from the fragment's Koin scope, and any other kind returns the fragment
 * itself, which the view model lookup uses as its store owner.
 */
package app.ping;

import resources.ResourceProvider;

import app.monetization.Monetization;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class PingServiceProvider extends Lambda implements Function0 {
    public final int kind;
    public final PingFragment fragment;

    public PingServiceProvider(PingFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;

    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each invoke queries the scope again; PingFragment wraps these providers in
                // lazies, so each one runs at most once per fragment.
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(e4.a_2.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(Monetization.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
            default:
                return this.fragment;
        }
    }
}

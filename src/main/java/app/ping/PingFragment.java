package app.ping;

import S4.Z;
import S4.v_2;
import S4.y_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.V_2;
import androidx.lifecycle.w_2;

import app.common.DialogHelper;
import app.common.Logger;
import app.databinding.FragmentPingBinding;
import app.listeners.HostPickListener;
import app.res.ResourceProvider;
import app.storage.SettingsStore;
import app.ui.BaseFragment;
import app.ui.InfoDialog;

import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.material.textfield.TextInputEditText;

import i0.K_2;
import i0.U_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;

/**
 * The ping screen. It collects view-model events and state while the view is alive and offers copy
 * and recent-host menu actions.
 */
public final class PingFragment extends BaseFragment implements R.m_2 {
    public final Object resourceLookupLazy;
    public static final O4.c_2[] bindingProperties;
    public final Object viewModelLazy;
    public InfoDialog dialog;
    public static final DialogHelper LOG = new DialogHelper();
    public final Object secondServiceLazy;
    public final Object firstServiceLazy;
    public final Y_2 bindingDelegate;
    public y_2 reviewJob;

    public PingFragment() {
        FragmentPingBindingFactory binder = FragmentPingBindingFactory.FACTORY;

        this.bindingDelegate = new Y_2(this);
        PingServiceProvider service_lookup = new PingServiceProvider(this, 3);
        // The view model is created lazily without locking, so it is only accessed on the main
        // thread.
        this.viewModelLazy = e5.b_2.A(x4.d_2.NONE, new a0.b_2(1, this, service_lookup));

        x4.d_2 sync = x4.d_2.SYNCHRONIZED;
        PingServiceProvider service_lookup0 = new PingServiceProvider(this, 0);
        this.firstServiceLazy = e5.b_2.A(sync, service_lookup0);

        PingServiceProvider service_lookup1 = new PingServiceProvider(this, 1);
        this.secondServiceLazy = e5.b_2.A(sync, service_lookup1);

        PingServiceProvider service_lookup2 = new PingServiceProvider(this, 2);
        this.resourceLookupLazy = e5.b_2.A(sync, service_lookup2);
    }

    static {
        J4.k_2 prop = new J4.k_2(J4.b_2.w, PingFragment.class, "binding", "getBinding()Lcom/valvanix/ping/databinding/FragmentPingBinding;", 0);
        O4.c_2[] arr = new O4.c_2[1];
        J4.p_2 reflection = J4.p_2.a;
        reflection.getClass();
        arr[0] = prop;

        bindingProperties = arr;
    }

    @Override
    public final View G(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        J4.h_2.e(layoutInflater, "inflater");

        View inflate = layoutInflater.inflate(2131492923, viewGroup, false);
        J4.h_2.d(inflate, "inflate(...)");

        return inflate;
    }

    @Override
    public final void L() {
        InfoDialog infoDialog = dialog;
        // An open dialog has its listener cleared before dismissal, so no callback reaches this
        // fragment after its view is gone.
        if (infoDialog != null && !infoDialog.Y) {
            if (infoDialog != null) {
                infoDialog.listener = null;
                infoDialog.Z(false, false);
            }
            this.dialog = null;
        }

        this.d0 = true;
    }

    @Override
    public final void O() {
        this.d0 = true;

        // The hint is set again on each resume, so it follows the current locale.
        getBinding().addressLayout.setHint(t(2131886134));
    }

    @Override
    public final void Q(View view, Bundle bundle) {
        J4.h_2.e(view, "view");

        TextInputEditText addressEditText = getBinding().addressInput;
        AddressTextWatcher textwatcher = new AddressTextWatcher(this);
        addressEditText.addTextChangedListener(textwatcher);

        ImeSubmitListener keyListener = new ImeSubmitListener(this);
        addressEditText.setOnKeyListener(keyListener);

        getBinding().output.setMovementMethod(new ScrollingMovementMethod());

        // Registers this fragment as a menu provider tied to the view lifecycle
        c.l_2 hostActivity = T();
        U_2 second_arg = v();
        B4.f_2 owner = hostActivity.y;
        ((CopyOnWriteArrayList) owner.y).add(this);
        ((Runnable) owner.x).run();

        second_arg.c();
        w_2 lifecycle = second_arg.z;
        HashMap providers = (HashMap) owner.z;

        // Any earlier registration of this provider is removed first, so its lifecycle observer is
        // not added twice.
        R.l_2 menu_host_holder = (R.l_2) providers.remove(this);
        if (menu_host_holder != null) {
            menu_host_holder.a.f(menu_host_holder.b);

            menu_host_holder.b = null;
        }

        R.k_2 observer = new R.k_2(0, owner, this);
        providers.put(this, new R.l_2(lifecycle, observer));

        V4.b_2 events = getViewModel().events;

        U_2 lifecycle_dispatcher = v();
        PingEventHandler ex_handler = new PingEventHandler(this, "handleEvents", "handleEvents(Lcom/valvanix/ping/ui/home/PingViewEvent;)V", 0);

        // Events and state are collected on the view lifecycle scope, and the collection stops
        // when the view is destroyed.
        v_2.k(V_2.f(lifecycle_dispatcher), null, new LifecycleFlowCollectTask(lifecycle_dispatcher, events, ex_handler, null), 3);

        V4.p_2 state = getViewModel().state;

        U_2 lifecycle_dispatcher2 = v();
        PingEventHandler ex_handler2 = new PingEventHandler(this, "renderState", "renderState(Lcom/valvanix/ping/ui/home/PingViewState;)V", 1);

        v_2.k(V_2.f(lifecycle_dispatcher2), null, new LifecycleStateCollectTask(lifecycle_dispatcher2, state, ex_handler2, null), 3);

        PingViewModel viewModel = getViewModel();
        // This restores the last pinged address, or the default host when none is saved.
        String address = viewModel.settings.getString("key_last_ping_address", "google.com");
        if (address != null) {
            v_2.k(V_2.h(viewModel), null, new SendStateTask(address, viewModel, null), 3);
        }
    }

    @Override
    public final boolean b(MenuItem menuItem) {
        J4.h_2.e(menuItem, "menuItem");

        int i = menuItem.getItemId();

        boolean b = true;
        if (i == 2131296320) {
            String str = getBinding().output.getText().toString();
            // Blank output is not copied.
            if (!Q4.k_2.q0(str)) {
                h.j_2 activity = n();
                if (!(activity instanceof h.j_2)) {
                    activity = null;
                }
                if (activity != null) {
                    J2.b_2.q(activity, str);
                }
            }
        } else if (i == 2131296322) {
            K_2 fragmentManager = T().l();
            J4.h_2.d(fragmentManager, "getSupportFragmentManager(...)");

            x4.c_2 resources_holder = (x4.c_2) resourceLookupLazy;

            String string = ((ResourceProvider) resources_holder.getValue()).getText(2131886261).toString();

            Iterable hosts = (Iterable) getViewModel().splitHosts();
            boolean isCollection = hosts instanceof Collection;

            // Most recent host first
            List ordered;
            // A list of zero or one element is copied as it is, since reversing it would change
            // nothing.
            if (isCollection && ((Collection) hosts).size() <= 1) {
                ordered = y4.g_2.u0(hosts);
            } else {
                if (isCollection) {
                    ordered = y4.g_2.v0((Collection) hosts);
                } else {
                    ArrayList ordered_source = new ArrayList<>();
                    y4.g_2.t0(hosts, ordered_source);
                    ordered = ordered_source;
                }
                Collections.reverse(ordered);
            }

            int capacity = 16;

            // The map is given at least 16 slots. A LinkedHashMap keeps the newest-first order and
            // drops duplicate hosts.
            int size = y4.s_2.T(y4.i.n0(ordered));
            if (size >= 16) {
                capacity = size;
            }

            LinkedHashMap map = new LinkedHashMap(capacity);
            Iterator iterator = ordered.iterator();
            while (iterator.hasNext()) {
                Object host = iterator.next();
                map.put(host, (String) host);
            }

            HostPickListener listener = new HostPickListener(this);
            J4.h_2.e(string, "title");

            InfoDialog dialog = DialogHelper.show(fragmentManager, 8, string, "", listener, null, map);

            this.dialog = dialog;
        } else {
            b = false;
        }

        return b;
    }

    /**
     * Validates the address, saves it and its host history, and restarts the ping job. An invalid
     * address sets an error message instead.
     */
    public final void ping() {
        PingViewModel viewModel = getViewModel();
        viewModel.getClass();

        Logger.info("PingViewModel", "ping, thread: " + Thread.currentThread().getName());

        V4.p_2 state = viewModel.state;
        String address = ((PingViewState) state.a()).address;

        boolean valid;
        if (Q4.k_2.q0(address)) {
            valid = false;
        } else if (address.equalsIgnoreCase("localhost")) {
            valid = true;
        } else {
            Matcher matcher = Q.b_2.a.matcher(address);
            valid = true;
            if (!matcher.matches()) {
                matcher = Q.b_2.b.matcher(address);
                if (!matcher.matches()) {
                    valid = false;
                }
            }
        }

        ResourceProvider resources = viewModel.resources;

        if (valid) {
            J4.h_2.e(state, "<this>");
            // Mask 1 keeps the address and clears the output and the error.
            state.b(PingViewState.copy((PingViewState) state.a(), null, "", "", 1));

            String str = ((PingViewState) state.a()).address;

            SettingsStore settings = viewModel.settings;
            settings.putString("key_last_ping_address", str);

            String address2 = ((PingViewState) state.a()).address;

            // Keeps the most recent hosts, newest last, at most 8
            LinkedHashSet linked_set = new LinkedHashSet((Collection) viewModel.splitHosts());
            // Removing and adding again moves a repeated host to the end, so it becomes the
            // newest.
            if (linked_set.contains(address2)) {
                linked_set.remove(address2);
            }

            linked_set.add(address2);
            // Only one host is added at a time, so dropping the oldest single entry keeps the
            // limit at 8.
            if (linked_set.size() > 8) {
                Object next_iterator;

                if (!(linked_set instanceof List)) {
                    Iterator hit_first_next = linked_set.iterator();
                    if (!hit_first_next.hasNext()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    next_iterator = hit_first_next.next();
                } else {
                    List host_list = (List) linked_set;
                    if (host_list.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    next_iterator = host_list.get(0);
                }
                linked_set.remove(next_iterator);
            }

            String last_hosts_key = resources.getText(2131886464).toString();

            // The history is stored as a comma-joined string, for example "a.com,b.org".
            settings.putString(last_hosts_key, y4.g_2.r0(linked_set, ",", null, null, null, 62));

            v_2.k(V_2.h(viewModel), null, new ResetStateTask(viewModel, null), 3);

            Z pjob = viewModel.pingJob;
            if (pjob != null) {
                // Any previous ping is cancelled, so only one ping runs at a time.
                pjob.b(null);
            }

            viewModel.pingJob = v_2.k(V_2.h(viewModel), null, new StartPingTask(viewModel, null), 3);
        } else {
            J4.h_2.e(state, "<this>");
            state.b(PingViewState.copy((PingViewState) state.a(), null, "", resources.getText(2131886558), 1));
        }
    }

    @Override
    public final void f(Menu menu, MenuInflater menuInflater) {
        J4.h_2.e(menu, "menu");
        J4.h_2.e(menuInflater, "menuInflater");

        menuInflater.inflate(2131623937, menu);

        Context context = U();
        int sz = menu.size();
        for (int i = 0; i < sz; i++) {
            MenuItem item = menu.getItem(i);

            J4.h_2.e(item, "<this>");
            Drawable icon = item.getIcon();
            if (icon != null) {
                // Every menu icon is tinted to the same color.
                icon.setTint(context.getColor(2131100386));
            }
        }
    }

    /**
     * Binds the views lazily on first use and caches the result. It throws once the view lifecycle
     * is below INITIALIZED, that is, after the view is destroyed.
     */
    public final FragmentPingBinding getBinding() {
        O4.c_2 property = bindingProperties[0];

        Y_2 y = bindingDelegate;
        y.getClass();

        J4.h_2.e(property, "property");
        Object cached = y.y;

        if (cached == null) {
            Object obj = y.x;
            U_2 viewOwner = ((PingFragment) obj).v();
            viewOwner.c();
            w_2 lifecycle = viewOwner.z;
            if (lifecycle.d.compareTo(androidx.lifecycle.n_2.INITIALIZED) < 0) {
                String str = "Accessing binding on " + lifecycle.d;

                Logger.error("FragmentViewBindingDelegate", str, null);
                throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
            }

            View root = V();

            FragmentPingBindingFactory factory = FragmentPingBindingFactory.FACTORY;
            FragmentPingBinding binding = (FragmentPingBinding) factory.i(root);

            y.y = binding;

            return binding;
        }

        return (FragmentPingBinding) cached;
    }

    public final PingViewModel getViewModel() {
        x4.c_2 svc = (x4.c_2) viewModelLazy;
        return (PingViewModel) svc.getValue();
    }
}

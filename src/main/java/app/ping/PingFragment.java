/*
 * Shows the ping screen: an address field, a scrolling console output and a menu, all wired to a
 * PingViewModel resolved through Koin. onViewCreated attaches the text and Enter listeners,
 * registers the menu, and starts two collectors tied to the view lifecycle, one for view events
 * and one for the state flow. It then launches SendStateTask with the last saved address. ping
 * validates the address held in the view model's state, records it in the saved recent-hosts list
 * and relaunches the ping job. The view binding is built on first access after the view exists,
 * and each service lazy resolves on first use.
 */
package app.ping;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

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

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Lifecycle;

import app.common.DialogHelper;
import app.log.Logger;
import app.databinding.FragmentPingBinding;
import app.listeners.HostPickListener;
import app.monetization.Monetization;
import resources.ResourceProvider;
import prefs.AppearancePreferences;
import app.ui.BaseFragment;
import app.ui.InfoDialog;

import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.material.textfield.TextInputEditText;
import com.valvanix.ping.R;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.PatternsCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import java.util.concurrent.CancellationException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class PingFragment extends BaseFragment implements MenuProvider {
    /**
     * Lazy wrapping the ResourceProvider from provider kind 2; it is typed Object and cast to Lazy
     * where read.
     */
    public final Object resourceLookupLazy;
    /**
     * Holds the single property reference for "binding", which getBinding passes to the not-null
     * check on each call.
     */
    public static final KProperty[] bindingProperties;
    public final Object viewModelLazy;
    /**
     * The host-picker dialog opened from the menu, kept so that onDestroyView can detach its
     * listener and dismiss it.
     */
    public InfoDialog dialog;
    public static final DialogHelper LOG = new DialogHelper();
    public final Object secondServiceLazy;
    public final Object firstServiceLazy;
    public final Y_2 bindingDelegate;
    /**
     * Job of the current review countdown, replaced by PingEventHandler each time an
     * EmptyPingState event arrives.
     */
    public Job reviewJob;

    public PingFragment() {
        FragmentPingBindingFactory binder = FragmentPingBindingFactory.FACTORY;

        this.bindingDelegate = new Y_2(this);
        PingServiceProvider service_lookup = new PingServiceProvider(this, 3);
        // The view model is resolved lazily from Koin against the view model store of the owner
        // returned by provider kind 3, which is this fragment, using the fragment's default
        // creation extras.
        this.viewModelLazy = GetViewModelKt.lazyResolveViewModel(Reflection.getOrCreateKotlinClass(PingViewModel.class),
                () -> ((ViewModelStoreOwner) service_lookup.invoke()).getViewModelStore(), null,
                this::getDefaultViewModelCreationExtras, null, AndroidKoinScopeExtKt.getKoinScope(this), null);

        // SYNCHRONIZED mode makes each of the three service lazies run its Koin lookup once, even
        // if it is first read from several threads.
        LazyThreadSafetyMode sync = LazyThreadSafetyMode.SYNCHRONIZED;
        PingServiceProvider service_lookup0 = new PingServiceProvider(this, 0);
        this.firstServiceLazy = LazyKt.lazy(sync, service_lookup0);

        PingServiceProvider service_lookup1 = new PingServiceProvider(this, 1);
        this.secondServiceLazy = LazyKt.lazy(sync, service_lookup1);

        PingServiceProvider service_lookup2 = new PingServiceProvider(this, 2);
        this.resourceLookupLazy = LazyKt.lazy(sync, service_lookup2);
    }

    static {
        PropertyReference1Impl prop = new PropertyReference1Impl(CallableReference.NO_RECEIVER, PingFragment.class, "binding", "getBinding()Lcom/valvanix/ping/databinding/FragmentPingBinding;", 0);
        KProperty[] arr = new KProperty[1];
        arr[0] = prop;

        bindingProperties = arr;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        View inflate = layoutInflater.inflate(2131492923, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");

        return inflate;
    }

    @Override
    public final void onDestroyView() {
        // The listener is cleared before dismissing, so the dialog no longer holds a callback into
        // this fragment once its view is gone.
        InfoDialog infoDialog = dialog;
        if (infoDialog != null) {
            if (infoDialog != null) {
                infoDialog.listener = null;
                infoDialog.dismiss();
            }
            this.dialog = null;
        }

        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs while the view exists, so getBinding can build or reuse the binding here.
        getBinding().addressLayout.setHint(getString(R.string.ping_address_hint));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Both listeners call back into this fragment, and through it into getBinding,
        // getViewModel and ping.
        TextInputEditText addressEditText = getBinding().addressInput;
        AddressTextWatcher textwatcher = new AddressTextWatcher(this);
        addressEditText.addTextChangedListener(textwatcher);

        ImeSubmitListener keyListener = new ImeSubmitListener(this);
        addressEditText.setOnKeyListener(keyListener);

        // ScrollingMovementMethod lets the console TextView scroll its own text as output grows.
        getBinding().output.setMovementMethod(new ScrollingMovementMethod());

        // Registers this fragment as a menu provider tied to the view lifecycle



        requireActivity().addMenuProvider(this, getViewLifecycleOwner());

        // Events and state are collected by separate tasks, each bound to the view lifecycle owner
        // so that collection stops with the view; handler kind 0 handles events and kind 1 renders
        // state.
        Flow events = getViewModel().stateFlow;


        LifecycleOwner eventsOwner = getViewLifecycleOwner();
        PingEventHandler ex_handler = new PingEventHandler(this, "handleEvents", "handleEvents(Lcom/valvanix/ping/ui/home/PingViewEvent;)V", 0);

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(eventsOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleFlowCollectTask(eventsOwner, events, ex_handler, null));

        MutableStateFlow state = getViewModel().state;

        LifecycleOwner stateOwner = getViewLifecycleOwner();
        PingEventHandler ex_handler2 = new PingEventHandler(this, "renderState", "renderState(Lcom/valvanix/ping/ui/home/PingViewState;)V", 1);

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(stateOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleStateCollectTask(stateOwner, state, ex_handler2, null));

        PingViewModel viewModel = getViewModel();
        // ping saves every valid address under this key, so the screen reopens with the last valid
        // address, or with the built-in default on first use.
        String address = viewModel.settings.getString("key_last_ping_address", "google.com");
        if (address != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendStateTask(address, viewModel, null));
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");

        // Two menu ids are handled here; any other id returns false so that other menu handlers
        // can take the item.
        int i = menuItem.getItemId();

        boolean b = true;
        // First item: the console text is passed to J2.b_2.q only when it is not blank and the
        // activity is an AppCompatActivity; otherwise nothing happens, but the item still counts
        // as handled.
        if (i == 2131296320) {
            String str = getBinding().output.getText().toString();
            if (!StringsKt.isBlank(str)) {
                FragmentActivity activity = getActivity();
                if (!(activity instanceof AppCompatActivity)) {
                    activity = null;
                }
                if (activity != null) {
                    J2.b_2.q(activity, str);
                }
            }
        } else if (i == 2131296322) {
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

            // Second item: opens the host-picker dialog with a title read from the
            // ResourceProvider.
            Lazy resources_holder = (Lazy) resourceLookupLazy;

            String string = ((ResourceProvider) resources_holder.getValue()).getText(2131886261).toString();

            Iterable hosts = (Iterable) getViewModel().splitHosts();
            boolean isCollection = hosts instanceof Collection;

            // Most recent host first
            List ordered;
            // Zero or one host is copied as it is; longer sequences are copied into a mutable list
            // and reversed, so stored hosts a,b,c are shown as c,b,a.
            if (isCollection && ((Collection) hosts).size() <= 1) {
                ordered = CollectionsKt.toList(hosts);
            } else {
                if (isCollection) {
                    ordered = CollectionsKt.toMutableList((Collection) hosts);
                } else {
                    ArrayList ordered_source = new ArrayList<>();
                    CollectionsKt.toCollection(hosts, ordered_source);
                    ordered = ordered_source;
                }
                Collections.reverse(ordered);
            }

            int capacity = 16;

            // The capacity is mapCapacity of the host count, or of 10 when the count is unknown,
            // with a floor of 16. For 8 hosts, mapCapacity gives 10, so 16 is used.
            int size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(ordered, 10));
            if (size >= 16) {
                capacity = size;
            }

            LinkedHashMap map = new LinkedHashMap(capacity);
            Iterator iterator = ordered.iterator();
            while (iterator.hasNext()) {
                Object host = iterator.next();
                // Each host is both key and label. The LinkedHashMap keeps the reversed order and
                // folds duplicate hosts into one entry, and the cast requires every host to be a
                // String.
                map.put(host, (String) host);
            }

            HostPickListener listener = new HostPickListener(this);
            Intrinsics.checkNotNullParameter(string, "title");

            InfoDialog dialog = DialogHelper.show(fragmentManager, 8, string, "", listener, null, map);

            // Stored so that onDestroyView can dismiss the dialog and detach its listener.
            this.dialog = dialog;
        } else {
            b = false;
        }

        return b;
    }

    /**
     * Works on the view model's state: reads the address, validates it, then either records it and
     * restarts the ping or sets an invalid-address error.
     */
    public final void ping() {
        PingViewModel viewModel = getViewModel();
        viewModel.getClass();

        Logger.info("PingViewModel", "ping, thread: " + Thread.currentThread().getName());

        MutableStateFlow state = viewModel.state;
        String address = ((PingViewState) state.getValue()).address;

        boolean valid;
        if (StringsKt.isBlank(address)) {
            valid = false;
        } else if (address.equalsIgnoreCase("localhost")) {
            valid = true;
        } else {
            Matcher matcher = PatternsCompat.IP_ADDRESS.matcher(address);
            valid = true;
            if (!matcher.matches()) {
                matcher = PatternsCompat.DOMAIN_NAME.matcher(address);
                if (!matcher.matches()) {
                    valid = false;
                }
            }
        }

        ResourceProvider resources = viewModel.resources;

        if (valid) {
            Intrinsics.checkNotNullParameter(state, "<this>");
            // Both branches copy the state with mask 1 and an empty second argument; the third
            // argument is empty here and carries the invalid-address text on failure.
            state.setValue(PingViewState.copy((PingViewState) state.getValue(), null, "", "", 1));

            String str = ((PingViewState) state.getValue()).address;

            AppearancePreferences settings = viewModel.settings;
            settings.putString("key_last_ping_address", str);

            String address2 = ((PingViewState) state.getValue()).address;

            // Keeps the most recent hosts, newest last, at most 8
            LinkedHashSet linked_set = new LinkedHashSet((Collection) viewModel.splitHosts());
            // A LinkedHashSet does not move an element that is added again, so a repeated address
            // is removed first. With a,b,c stored, pinging b gives a,c,b.
            if (linked_set.contains(address2)) {
                linked_set.remove(address2);
            }

            linked_set.add(address2);
            // At most one element is removed per call. With 8 hosts stored and a new one added the
            // set holds 9, and the first one is dropped.
            if (linked_set.size() > 8) {
                Object next_iterator;

                if (!(linked_set instanceof List)) {
                    Iterator hit_first_next = linked_set.iterator();
                    if (!hit_first_next.hasNext()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    // Iteration order is insertion order, so the first element is the oldest host.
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

            // The set is saved as one comma-joined string under a key read from resources; a limit
            // of -1 means every host is joined.
            String last_hosts_key = resources.getText(2131886464).toString();

            settings.putString(last_hosts_key, CollectionsKt.joinToString(linked_set, ",", "", "", -1, "...", null));

            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetStateTask(viewModel, null));

            // Any previous ping job is cancelled before the new StartPingTask is stored, so
            // pingJob references at most one ping at a time.
            Job pjob = viewModel.pingJob;
            if (pjob != null) {
                pjob.cancel((CancellationException) null);
            }

            viewModel.pingJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartPingTask(viewModel, null));
        } else {
            Intrinsics.checkNotNullParameter(state, "<this>");
            state.setValue(PingViewState.copy((PingViewState) state.getValue(), null, "", resources.getText(R.string.invalid_address), 1));
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");

        // Inflates the menu and tints each item icon with one color from the resources; items
        // without an icon are skipped.
        menuInflater.inflate(2131623937, menu);

        Context context = requireContext();
        int sz = menu.size();
        for (int i = 0; i < sz; i++) {
            MenuItem item = menu.getItem(i);

            Intrinsics.checkNotNullParameter(item, "<this>");
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon.setTint(context.getColor(2131100386));
            }
        }
    }

    /**
     * Returns the cached binding from the delegate when there is one. Otherwise it builds the
     * binding from requireView through FACTORY and stores it back, so later calls return the same
     * object.
     */
    public final FragmentPingBinding getBinding() {
        KProperty property = bindingProperties[0];

        Y_2 y = bindingDelegate;
        y.getClass();

        Intrinsics.checkNotNullParameter(property, "property");
        Object cached = y.y;

        if (cached == null) {
            Object obj = y.x;
            // getViewLifecycleOwner itself throws IllegalStateException when the fragment has no
            // view.
            LifecycleOwner viewOwner = ((PingFragment) obj).getViewLifecycleOwner();
            Lifecycle lifecycle = viewOwner.getLifecycle();
            // DESTROYED is the only state ordered below INITIALIZED, so this throws only once the
            // view lifecycle has been destroyed.
            if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) < 0) {
                String str = "Accessing binding on " + lifecycle.getCurrentState();

                Logger.error("FragmentViewBindingDelegate", str, null);
                throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
            }

            View root = requireView();

            FragmentPingBindingFactory factory = FragmentPingBindingFactory.FACTORY;
            FragmentPingBinding binding = (FragmentPingBinding) factory.invoke(root);

            y.y = binding;

            return binding;
        }

        return (FragmentPingBinding) cached;
    }

    public final PingViewModel getViewModel() {
        Lazy svc = (Lazy) viewModelLazy;
        // The first call resolves the view model through viewModelLazy; later calls return the
        // same instance.
        return (PingViewModel) svc.getValue();
    }

    /** The review helper, read by the review countdown as `firstService`. */
    public final e4.a_2 getFirstService() {
        return (e4.a_2) ((Lazy) firstServiceLazy).getValue();
    }

    /** The monetization state, read by the review countdown as `secondService`. */
    public final Monetization getSecondService() {
        return (Monetization) ((Lazy) secondServiceLazy).getValue();
    }
}

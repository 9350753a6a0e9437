/*
 * Gathers small callbacks for unrelated libraries into one class, where kind picks the behaviour
 * for the methods that switch on it. notifyListener forwards a transition event to one listener
 * method, and create returns an executor or a transport component for a dependency container.
 * apply turns a crash report into UTF-8 JSON bytes. onFailure, logFormError and
 * onApplyWindowInsets log or adjust layout without reading kind.
 */
package app.consent;

import transition.Transition;
import transition.TransitionListener;
import transition.TransitionNotification;

import components.DependencyContainer;
import components.InstanceFactory;
import components.LazyValue;

import concurrency.MainExecutor;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import reports.CrashReport;
import reportformat.ReportSerializer;
import reportjson.ReportJson;

import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import transportapi.ScheduleCallback;
import transportapi.Transformer;

import deferred.DeferredHandler;
import deferred.ValueProvider;

import app.log.Logger;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

import sdkconfig.Identifier;

public final class ConsentCallbacks implements TransitionNotification, DeferredHandler, InstanceFactory, OnFailureListener, Transformer, OnApplyWindowInsetsListener, ScheduleCallback {
    public final int kind;

    public ConsentCallbacks(int kind) {
        this.kind = kind;
    }

    private final void discard(ValueProvider value) {
    }

    /**
     * Kinds 1 to 3 pass the transition to onStart, onEnd or onCancel. Kind 4 calls onPause, and
     * any other kind calls onResume, neither with the transition.
     */
    @Override
    public void notifyListener(TransitionListener listener, Transition request, boolean flag) {
        switch (kind) {
            case 1:
                listener.onStart(request);
                break;
            case 2:
                listener.onEnd(request);
                break;
            case 3:
                listener.onCancel(request);
                break;
            case 4:
                listener.onPause();
                break;
            default:
                listener.onResume();
                break;
        }
    }

    /**
     * Encodes the report with the shared JSON encoder and returns the text as UTF-8 bytes.
     */
    @Override
    public Object apply(Object input) {
        CrashReport json = (CrashReport) input;
        ReportSerializer.INSTANCE.getClass();
        return ReportJson.ENCODER.encode(json).getBytes(Charset.forName("UTF-8"));
    }

    /**
     * Kinds 11, 12 and 13 return executors from three separate lazy holders, and 14 returns the
     * shared MainExecutor instance. Kind 28 and every other kind build a transport component from
     * the registry.
     */
    @Override
    public Object create(DependencyContainer registry) {
        switch (kind) {
            case 11:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 12:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 13:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 14: {
                LazyValue lazyExecutor = ExecutorsRegistrar.a;
                return MainExecutor.INSTANCE;
            }
            case 28:
                return TransportRegistrar.c(registry);
            default:
                return TransportRegistrar.b(registry);
        }
    }

    @Override
    public void onScheduled(Exception exception) {
    }

    @Override
    public void onFailure(Exception exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }

    /**
     * Kind 10 does nothing; any other kind reads the provider's value and then throws
     * ClassCastException.
     */
    @Override
    public void handle(ValueProvider future) {
        switch (this.kind) {
            case 10:
                return;
            default:
                future.get().getClass();
                throw new ClassCastException();
        }
    }

    /**
     * Logs the code and name joined by a colon, so code 3 with name X becomes "3: X", under the
     * consent use case's tag.
     */
    public void logFormError(Identifier error) {
        Logger.warn("AskUserConsentsUseCase", String.format(Locale.US, "%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.code), error.name}, 2)), null);
    }

    /**
     * A positive bottom system inset is passed to the child insets as true and lets the layout
     * draw. A zero inset with no background sets willNotDraw. The system window insets are
     * consumed, so they are not dispatched further.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        DrawerLayout layout = (DrawerLayout) view;
        WindowInsetsCompat windowInsets = insets;
        int bottomInset = windowInsets.getSystemWindowInsets().bottom;
        boolean noDraw = false;
        boolean hasBottomInset;
        if (bottomInset > 0) {
            hasBottomInset = true;
        } else {
            hasBottomInset = false;
        }
        layout.setChildInsets(insets, hasBottomInset);
        layout.setWillNotDraw(!hasBottomInset && layout.getBackground() == null ? true : noDraw);
        layout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}

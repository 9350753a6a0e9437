package app.activity.result;

import adapters.ContinuationAdapter;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import bundles.BundleUtils;

import contracts.ActivityResultContract;

import java.util.LinkedHashMap;

import results.ActivityResultRegistry;

/**
 * Observer bound to a lifecycle that registers the callback for [key] on start, removes it on stop
 * and unregisters [key] on destroy.
 */
public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {

  public final ActivityResultRegistry registry;
  public final String key;
  public final ContinuationAdapter callback;
  public final ActivityResultContract contract;


  /** Creates new instance of [ActivityResultLifecycleObserver]. */
  public ActivityResultLifecycleObserver(
      ActivityResultRegistry registry,
      String key,
      ContinuationAdapter callback,
      ActivityResultContract contract) {
    this.registry = registry;
    this.key = key;
    this.callback = callback;
    this.contract = contract;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
    String key = this.key;
    ActivityResultRegistry registry = this.registry;
    if (startEvent == event) {
      // The callback is stored before any held result is delivered, so it is in place while resume
      // runs.
      registry.callbacks.put(key, new CallbackAndContract(this.callback, this.contract));

      LinkedHashMap pendingResults = registry.pendingResults;
      // A pending result is removed before delivery, so a later start does not deliver it again.
      if (pendingResults.containsKey(key)) {
        Object pendingResult = pendingResults.get(key);
        pendingResults.remove(key);
        ContinuationAdapter callback = this.callback;
        callback.resume(pendingResult);
      }


      Bundle savedState = registry.savedState;
      ActivityResultParcel savedResult = (ActivityResultParcel) BundleUtils.getParcelable(savedState, key);

      // A result restored from saved state is parsed by the contract, delivered once, removed from
      // the bundle. Both a pending and a saved result can be delivered in one start.
      if (savedResult != null) {
        savedState.remove(key);
        ContinuationAdapter callback = this.callback;
        callback.resume(this.contract.parseResult(savedResult.resultCode, savedResult.data));
      }
    } else if (Lifecycle.Event.ON_STOP == event) {
      // Stop only drops the callback; the key stays registered until destroy.
      registry.callbacks.remove(key);
    } else if (Lifecycle.Event.ON_DESTROY == event) {
      registry.unregister(key);
    }
  }
}

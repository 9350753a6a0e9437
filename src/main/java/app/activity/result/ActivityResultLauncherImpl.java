/*
 * Starts an activity-result request for a key already registered with the registry. launch looks
 * up the key's request code, records the key as launched, and hands the code, contract and input
 * to the registry, undoing that record if the call throws. kind is fixed at construction and
 * decides whether the stored contract is cast to ActivityResultContract before it is passed on;
 * unregister drops the key from the registry.
 */
package app.activity.result;

import android.content.Intent;

import contracts.ActivityResultContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import launchers.ActivityResultLauncher;

import results.ActivityResultRegistry;

/** Launcher that starts a registered contract through an [ActivityResultRegistry]. */
public final class ActivityResultLauncherImpl extends ActivityResultLauncher {

  public final int kind;
  public final ActivityResultRegistry registry;
  public final String key;
  public final ActivityResultLauncher contract;


  /** Launches the contract registered for [key] with [input]. */
  public final void launch(Intent input) {
    // kind 0 casts the stored contract to ActivityResultContract, and every other value takes the
    // default branch, which passes it uncast. The cast runs before the registration check, so a
    // kind-0 launcher holding a non-contract throws ClassCastException even when its key is
    // unregistered.
    switch (this.kind) {
      case 0: {
        ActivityResultRegistry registry = this.registry;
        LinkedHashMap requestCodes = registry.requestCodes;
        String key = this.key;
        Object requestCode = requestCodes.get(key);
        ActivityResultContract contract = (ActivityResultContract) this.contract;
        // A missing code means the key was never registered or has been unregistered; launchedKeys
        // is left untouched in that case.
        if (requestCode == null) {
          String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
              + " and input " + input
              + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
          throw new IllegalStateException(message.toString());
        }
        int code = ((Number) requestCode).intValue();
        ArrayList launchedKeys = registry.launchedKeys;
        // The key is recorded before the registry call. launchedKeys is a list, so launching the
        // same key twice adds a second entry.
        launchedKeys.add(key);
        try {
          registry.launch(code, contract, input);
          return;
        } catch (Exception e) {
          // Undoes the record on failure. remove(Object) drops only the first matching entry, and
          // then the original exception propagates.
          launchedKeys.remove(key);
          throw e;
        }
      }
      // Same steps as case 0, but the contract is passed without the cast.
      default: {
        ActivityResultRegistry registry = this.registry;
        LinkedHashMap requestCodes = registry.requestCodes;
        String key = this.key;
        Object requestCode = requestCodes.get(key);
        ActivityResultLauncher contract = this.contract;
        if (requestCode == null) {
          String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
              + " and input " + input
              + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
          throw new IllegalStateException(message.toString());
        }
        int code = ((Number) requestCode).intValue();
        ArrayList launchedKeys = registry.launchedKeys;
        launchedKeys.add(key);
        try {
          registry.launch(code, contract, input);
          return;
        } catch (Exception e) {
          launchedKeys.remove(key);
          throw e;
        }
      }
    }
  }



  /** Unregisters [key] from the registry. */
  public void unregister() {
    this.registry.unregister(this.key);
  }

  /** Creates new instance of [ActivityResultLauncherImpl]. */
  public ActivityResultLauncherImpl(
      ActivityResultRegistry registry,
      String key,
      ActivityResultLauncher contract,
      int kind) {
    super();
    this.kind = kind;
    this.registry = registry;
    this.key = key;
    this.contract = contract;
  }

}

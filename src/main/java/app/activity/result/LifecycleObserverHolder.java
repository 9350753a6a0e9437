package app.activity.result;

import androidx.lifecycle.w_2;

import java.util.ArrayList;

import runtime.ParameterCheck;

/** Holds a [w_2] together with a list of observers. */
public final class LifecycleObserverHolder {

  public final w_2 lifecycle;
  /**
   * Starts empty and is owned by this holder; nothing here adds to it.
   */
  public final ArrayList observers = new ArrayList();


  /** Creates new instance of [LifecycleObserverHolder]. */
  public LifecycleObserverHolder(w_2 lifecycle) {
    ParameterCheck.checkParameterNotNull(lifecycle, "lifecycle");
    this.lifecycle = lifecycle;
  }

}

package app.activity.result;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/** Holds a [w_2] together with a list of observers. */
public final class LifecycleObserverHolder {

  public final Lifecycle lifecycle;
  /**
   * Starts empty and is owned by this holder; nothing here adds to it.
   */
  public final ArrayList observers = new ArrayList();


  /** Creates new instance of [LifecycleObserverHolder]. */
  public LifecycleObserverHolder(Lifecycle lifecycle) {
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    this.lifecycle = lifecycle;
  }

}

/*
 * Collects a StateFlow only while the lifecycle owner is at least STARTED, passing each state to
 * the PingEventHandler. The wrapper class lets a launch call run it as a suspend block with the
 * stored owner, flow and handler.
 */
package app.ping

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun lifecycleStateCollectTask(lifecycleOwner: LifecycleOwner, stateFlow: StateFlow<*>, params: PingEventHandler) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each restart begins with the flow's current value, so the handler sees the latest state
        // again after every return to STARTED. The flow must be a MutableStateFlow, because
        // stateFlowCollectTask casts it.
        stateFlowCollectTask(stateFlow, params)
    }
}

/** The launch block PingFragment creates: runs [lifecycleStateCollectTask] (the continuation slot stays unused). */
class LifecycleStateCollectTask(
    private val lifecycleOwner: LifecycleOwner, private val stateFlow: StateFlow<*>, private val params: PingEventHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lifecycleStateCollectTask(lifecycleOwner, stateFlow, params)
}

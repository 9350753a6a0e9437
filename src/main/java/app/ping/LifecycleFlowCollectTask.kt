/*
 * Collects a flow only while the lifecycle owner is at least STARTED, handing each value to the
 * PingEventHandler. The collection starts on reaching STARTED, is cancelled on dropping below it,
 * and starts again on the next start. The class wraps this as a block a launch call can run.
 */
package app.ping

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun lifecycleFlowCollectTask(lifecycleOwner: LifecycleOwner, viewModel: Flow<*>, params: PingEventHandler) {
    // repeatOnLifecycle suspends until the owner is destroyed or the caller is cancelled, so this
    // call does not return sooner.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flowCollectTask(viewModel, params)
    }
}

/** The launch block PingFragment creates: runs [lifecycleFlowCollectTask] (the continuation slot stays unused). */
class LifecycleFlowCollectTask(
    private val lifecycleOwner: LifecycleOwner, private val viewModel: Flow<*>, private val params: PingEventHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lifecycleFlowCollectTask(lifecycleOwner, viewModel, params)
}

/*
 * Collects a state flow, passing each value and the collector's continuation to the handler, which
 * may suspend collection.
 */
package app.ping

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun stateFlowCollectTask(stateFlow: StateFlow<*>, params: PingEventHandler) {
    (stateFlow as MutableStateFlow<*>).collect { suspendCoroutineUninterceptedOrReturn { c -> params.invoke(it, c) } }
}

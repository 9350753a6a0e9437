/*
 * Collects a flow, passing each value and the collector's continuation to the handler, which may
 * suspend collection.
 */
package app.ping

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun flowCollectTask(viewModel: Flow<*>, params: PingEventHandler) {
    viewModel.collect { suspendCoroutineUninterceptedOrReturn { c -> params.invoke(it, c) } }
}

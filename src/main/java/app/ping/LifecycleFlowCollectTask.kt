package app.ping

import androidx.lifecycle.V_2
import i0.U_2

suspend fun lifecycleFlowCollectTask(lifecycleOwner: U_2, viewModel: V4.b_2, params: PingEventHandler) {
    // The collection runs through V_2.i, which is given the owner's lifecycle.
    V_2.i(lifecycleOwner) {
        flowCollectTask(viewModel, params)
    }
}

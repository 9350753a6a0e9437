package app.ping

import androidx.lifecycle.V_2
import i0.U_2

suspend fun lifecycleStateCollectTask(lifecycleOwner: U_2, stateFlow: V4.n_2, params: PingEventHandler) {
    // Collects only inside the V_2.i block tied to the owner's lifecycle.
    V_2.i(lifecycleOwner) {
        stateFlowCollectTask(stateFlow, params)
    }
}

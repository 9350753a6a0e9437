package app.ping

/**
 * The cast requires the given flow to be a V4.p_2, otherwise it throws.
 */
suspend fun stateFlowCollectTask(stateFlow: V4.n_2, params: PingEventHandler) {
    (stateFlow as V4.p_2).j(V4.l_2(3, params))
}

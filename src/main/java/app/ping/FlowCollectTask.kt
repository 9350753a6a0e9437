package app.ping

suspend fun flowCollectTask(viewModel: V4.b_2, params: PingEventHandler) {
    // Code 2 picks which handler l_2 builds around params.
    viewModel.j(V4.l_2(2, params))
}

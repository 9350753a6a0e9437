package app.ping;

import log.Logger;

public final class ConsoleOutputCoroutine extends B4.i implements I4.p_2 {
    public final String host;
    public final  PingViewModel viewModel;

    public ConsoleOutputCoroutine(final String host, final   PingViewModel viewModel, final z4.d_2 dVar) {
        super(2, dVar);
        this.host = host;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(final Object obj, final Object obj2) {
        // Rebuilds a fresh coroutine for the given continuation and runs it at once with Unit.
        final ConsoleOutputCoroutine coroutine = (ConsoleOutputCoroutine) k((S4.t_2) obj, (z4.d_2) obj2);
        final x4.k_2 unit = x4.k_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final z4.d_2 k(final Object obj, final z4.d_2 dVar) {
        return new ConsoleOutputCoroutine(this.host, this.viewModel, dVar);
    }

    /**
     * Appends this.host as one console line to the view model state; blank output gets the line
     * alone, otherwise a newline separates it.
     */
    @Override
    public final Object n(final Object obj) {

        p0.a_2.e0(obj);
        final String threadName = Thread.currentThread().getName();
        Logger.e("PingViewModel", "dispatchConsoleOut, line: " + this.host + ", thread: " + threadName);
        final V4.p_2 access = this.viewModel.state;
        // Snapshot of the current output; the update below is built from this read, so two
        // concurrent appends can drop one line.
        final String string = ((PingViewState) access.a()).consoleOutput.toString();
        J4.h_2.e(access, "<this>");
        // Appends the line to the console output, or starts it when the output is blank.
        access.b(
                PingViewState.copy(
                        (PingViewState) access.a(),
                        null,
                        Q4.k_2.q0(string) ? this.host : string
                                + "\n"
                                + this.host,
                        null,
                        5
                )
        );
        return x4.k_2.a;
    }
}

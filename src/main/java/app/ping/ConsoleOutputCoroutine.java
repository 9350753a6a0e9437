/*
 * Coroutine body that appends one line of text, held in the host field, to the console output in a
 * PingViewModel's state flow. invoke builds a fresh instance bound to the caller's continuation
 * through create and runs invokeSuspend on it. invokeSuspend logs the line and thread, reads the
 * current output and publishes a copied state with the new text.
 */
package app.ping;

import app.log.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConsoleOutputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String host;
    public final  PingViewModel viewModel;

    public ConsoleOutputCoroutine(final String host, final   PingViewModel viewModel, final Continuation dVar) {
        super(2, dVar);
        this.host = host;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The result of invokeSuspend is discarded; the body has no suspension points, so Unit is
        // returned directly.
        final ConsoleOutputCoroutine coroutine = (ConsoleOutputCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation dVar) {
        return new ConsoleOutputCoroutine(this.host, this.viewModel, dVar);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {

        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        final String threadName = Thread.currentThread().getName();
        Logger.e("PingViewModel", "dispatchConsoleOut, line: " + this.host + ", thread: " + threadName);
        final MutableStateFlow state = this.viewModel.state;
        final String output = ((PingViewState) state.getValue()).consoleOutput.toString();
        // Mask 5 sets bits 1 and 4, so the address and validation error are kept and only the
        // console text is replaced. For output "a" and line "b" the new text is "a\nb", while
        // blank output such as "  " gives just "b".
        Intrinsics.checkNotNullParameter(state, "<this>");
        // Appends the line to the console output, or starts it when the output is blank.
        state.setValue(
                PingViewState.copy(
                        (PingViewState) state.getValue(),
                        null,
                        StringsKt.isBlank(output) ? this.host : output
                                + "\n"
                                + this.host,
                        null,
                        5
                )
        );
        return Unit.INSTANCE;
    }
}

/*
 * Pushes each edit of the address field into the view model's state flow and changes only the
 * address part of the current PingViewState, while the before-change and on-change callbacks do
 * nothing.
 */
package app.ping;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AddressTextWatcher implements TextWatcher {
    public final PingFragment fragment;

    public AddressTextWatcher(PingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        PingFragment v = fragment;
        PingViewModel viewModel = v.getViewModel();

        // A null Editable, or a null toString result, becomes an empty address, so this path never
        // writes a null address into the state.
        String addr;
        if (editable == null || (addr = editable.toString()) == null) {
            addr = "";
        }
        viewModel.getClass();

        MutableStateFlow state = viewModel.state;
        Intrinsics.checkNotNullParameter(state, "<this>");
        // Only the address is passed to copy, with nulls and mask 6 for the other arguments, and
        // the copy replaces the flow's value so that collectors see the new address.
        state.setValue(PingViewState.copy((PingViewState) state.getValue(), addr, null, null, 6));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

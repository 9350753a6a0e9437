package app.ping;

import android.text.Editable;
import android.text.TextWatcher;

public final class AddressTextWatcher implements TextWatcher {
    public final PingFragment fragment;

    public AddressTextWatcher(PingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        PingFragment v = fragment;
        PingViewModel viewModel = v.getViewModel();

        String addr;
        // A null editable or text becomes an empty address, never null.
        if (editable == null || (addr = editable.toString()) == null) {
            addr = "";
        }
        viewModel.getClass();

        V4.p_2 state = viewModel.state;
        J4.h_2.e(state, "<this>");
        // Mask 6 keeps the second and third fields and replaces only the address.
        state.b(PingViewState.copy((PingViewState) state.a(), addr, null, null, 6));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

/*
 * Holds the ping screen's address field, the layout around it and the output text view; the
 * constructor only stores what it is given.
 */
package app.databinding;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The views of layout fragment_ping, found by FragmentPingBindingFactory. */
public final class FragmentPingBinding {
    public final TextInputLayout addressLayout;
    /**
     * HostPickListener writes a picked host into this field.
     */
    public final TextInputEditText addressInput;
    public final TextView output;

    public FragmentPingBinding(TextInputLayout addressLayout, TextInputEditText addressInput, TextView output) {
        this.addressLayout = addressLayout;
        this.addressInput = addressInput;
        this.output = output;
    }
}

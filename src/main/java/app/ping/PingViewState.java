/*
 * Immutable value describing the ping screen: the target address, the accumulated console text and
 * an address validation message. copy derives a new instance from an existing one, choosing for
 * each field between the argument and the current value by mask bits. equals, hashCode and
 * toString all cover the same three fields.
 */
package app.ping;

import kotlin.jvm.internal.Intrinsics;

public final class PingViewState  {
    public final String address;
    public final CharSequence consoleOutput;
    public final CharSequence addressValidationError;

    public PingViewState(final String address, final CharSequence consoleOutput, final CharSequence addressValidationError) {
        this.address = address;
        this.consoleOutput = consoleOutput;
        this.addressValidationError = addressValidationError;
    }

    // Each set bit of mask keeps the current value of that field instead of the argument.
    public static PingViewState copy(
            final PingViewState pingViewState,
            String address,
            String consoleOutput,
            CharSequence addressValidationError,
            int mask
    ) { CharSequence newConsoleOutput = consoleOutput;
        CharSequence newAddressValidationError = addressValidationError;
        if ((mask & 1) != 0) {
        address = pingViewState.address; }
        if ((mask & 2) != 0) {
            newConsoleOutput = pingViewState.consoleOutput; }
        if ((mask & 4) != 0) {
            newAddressValidationError = pingViewState.addressValidationError; }
        // The console text left after applying the mask must be non-null, or this check throws.
        // The address and validation error are not checked, so passing null with their bits clear
        // stores null. For example, mask 2 keeps the console text and takes both other fields from
        // the arguments.
        Intrinsics.checkNotNullParameter(newConsoleOutput, "consoleOutput");
        return new PingViewState(address, newConsoleOutput, newAddressValidationError);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true; }
        if (!(o instanceof PingViewState)) {
            return false; }
        final PingViewState pingViewState = (PingViewState) o;
        final String address = pingViewState.address;
        // areEqual treats two nulls as equal. Console text is compared with its own equals, so a
        // String and a StringBuilder holding the same characters differ.
        if (!Intrinsics.areEqual(this.address, address)) {
            return false; }
        if (!Intrinsics.areEqual(this.consoleOutput, pingViewState.consoleOutput)) {
            return false; }
        if (!Intrinsics.areEqual(this.addressValidationError, pingViewState.addressValidationError)) {
            return false; }
        return true;
    }

    @Override
    public final int hashCode() {
        return (address.hashCode() * 31
                + consoleOutput.hashCode()) * 31 + addressValidationError.hashCode();
    }

    @Override
    public final String toString() {
        return "PingViewState(address="
                + address
                + ", consoleOutput="
                + consoleOutput
                + ", addressValidationError="
                + addressValidationError
                + ")";
    }
}

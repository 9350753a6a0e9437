/*
 * Builds a FragmentPingBinding from an inflated fragment root by finding the address layout, the
 * address input and the console output by id. FACTORY is the shared instance that
 * PingFragment.getBinding invokes. If any of the three lookups returns null, it throws instead of
 * returning a partial binding.
 */
package app.ping;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FragmentPingBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvanix.ping.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentPingBindingFactory
        extends FunctionReferenceImpl
        implements Function1 {
    public static final FragmentPingBindingFactory FACTORY = new FragmentPingBindingFactory(1, FragmentPingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/valvanix/ping/databinding/FragmentPingBinding;", 0);

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        Intrinsics.checkNotNullParameter(view, "p0");

        // The cast requires the root passed in to be a ConstraintLayout. Any other view type fails
        // here with ClassCastException, before any lookup runs.
        ConstraintLayout root = (ConstraintLayout) view;
        // missingId is reassigned before each later lookup, so when a lookup returns null it holds
        // the resource id tied to that step, and the exception message names that id.
        int missingId = 2131296789;
        TextInputLayout addressLayout = view.findViewById(R.id.address_layout);
        if (addressLayout != null) {
            missingId = 2131296825;
            TextInputEditText addressInput = view.findViewById(R.id.address_input);
            if (addressInput != null) {
                missingId = 2131296826;
                TextView output = view.findViewById(R.id.console_output);
                if (output != null) {
                    return new FragmentPingBinding(addressLayout, addressInput, output);
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown, so a failed
        // lookup always ends in an exception of one kind or the other.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FragmentPingBindingFactory(int i, Class owner, String name, String signature, int flags) {
        super(i, owner, name, signature, flags);
    }
}

/*
 * Builds the alert from the argument Bundle that DialogHelper fills. Kind 8 becomes a tappable
 * list whose pick goes to the listener as a key. Every other kind becomes a message with OK, plus
 * a neutral button that reports back when both a button text and a listener are set.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/** The dialog that DialogHelper shows; its arguments say what it holds. */
public final class InfoDialog extends DialogFragment {
    /** Gets the neutral button (kind 1) or the picked entry's key (kind 8). */
    public ResultReceiver listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(args.getString("title"));
        if (args.getInt("kind") == 8) {
            ArrayList<String> keys = args.getStringArrayList("keys");
            ArrayList<String> labels = args.getStringArrayList("labels");
            // keys and labels are parallel lists taken from one map, so index which finds the
            // tapped label's key; tapping the second label sends keys.get(1). With no listener,
            // the tap only closes the dialog.
            builder.setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> {
                if (listener != null) {
                    Bundle picked = new Bundle();
                    picked.putString("key", keys.get(which));
                    listener.send(which, picked);
                }
            });
        } else {
            // OK has no handler, so it only closes the dialog.
            builder.setMessage(args.getString("message")).setPositiveButton(android.R.string.ok, null);
            String button = args.getString("button");
            if (button != null && listener != null) {
                builder.setNeutralButton(button, (dialog, which) -> listener.send(DialogInterface.BUTTON_NEUTRAL, new Bundle()));
            }
        }
        return builder.create();
    }
}

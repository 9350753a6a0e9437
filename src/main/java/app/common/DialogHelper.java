package app.common;

import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.fragment.app.FragmentManager;

import app.ui.InfoDialog;

import java.util.ArrayList;
import java.util.Map;

/** Shows the app's dialogs: kind 1 an error or info message, 4 an info message, 8 a pick list. */
public final class DialogHelper {

    /**
     * Shows an InfoDialog. listener, when set, is a ResultReceiver: kind 1 sends it the neutral
     * button (whose text is button), kind 8 the picked entry of items (key under "key").
     */
    public static InfoDialog show(FragmentManager fragmentManager, int kind, String title, String message,
                                  Object listener, String button, Map<String, String> items) {
        Bundle args = new Bundle();
        args.putInt("kind", kind);
        args.putString("title", title);
        args.putString("message", message);
        args.putString("button", button);
        // InfoDialog pairs keys and labels by index, so both lists must come from the same map,
        // unchanged in between.
        if (items != null) {
            args.putStringArrayList("keys", new ArrayList<>(items.keySet()));
            args.putStringArrayList("labels", new ArrayList<>(items.values()));
        }
        // The listener is held only on this instance, not in the arguments, so a recreated dialog
        // has none.
        InfoDialog dialog = new InfoDialog();
        dialog.setArguments(args);
        // listener must be a ResultReceiver or null; any other type throws ClassCastException.
        dialog.listener = (ResultReceiver) listener;
        // The tag includes kind; for example, a pick list is tagged "InfoDialog8".
        dialog.show(fragmentManager, "InfoDialog" + kind);
        return dialog;
    }
}

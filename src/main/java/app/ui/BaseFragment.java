package app.ui;

import android.os.Handler;
import android.os.Looper;

import fragment.CompatFragment;

public class BaseFragment extends CompatFragment {
    /**
     * The Handler is created and then dropped, so it keeps no reference.
     */
    public BaseFragment() {
        new Handler(Looper.getMainLooper());
    }
}

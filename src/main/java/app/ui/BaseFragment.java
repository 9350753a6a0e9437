/*
 * Fragment base whose constructor builds a main-looper Handler without storing it.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public BaseFragment() {
        new Handler(Looper.getMainLooper());
    }
}

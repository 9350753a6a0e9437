// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (material >= 1.8; 1.6.0 is served): x = setStateInternal, L = the sheet view.
package com.google.android.material.sidesheet;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference L;
    public int state;

    public void x(int state) {
        this.state = state;
    }
}

package com.valvanix.android.lib.material;

// STAGING ONLY: stands in for src/main/java/com/valvanix/android/lib/material/MaterialAboutActivity.java
// while that file is on the exclusion list (MainActivity names it); deleted when it compiles.
public class MaterialAboutActivity extends app.ui.BaseActivity {
    @Override
    public String getTAG() {
        return "MaterialAboutActivity";
    }
}

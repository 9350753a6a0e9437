package com.valvanix.ping.ui;

import app.ui.BaseActivity;

// STAGING ONLY: stands in for src/main/java/com/valvanix/ping/ui/MainActivity.kt while that file is
// on the exclusion list (BaseActivity names it); deleted when it compiles.
public abstract class MainActivity extends BaseActivity {
}

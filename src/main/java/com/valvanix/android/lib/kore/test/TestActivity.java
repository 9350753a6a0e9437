/*
 * An empty AppCompatActivity that adds nothing to its base class.
 */
package com.valvanix.android.lib.kore.test;

import androidx.appcompat.app.AppCompatActivity;

public final class TestActivity extends AppCompatActivity {
    public TestActivity() {
    }
}

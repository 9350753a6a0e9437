package com.valvanix.android.lib.kore.test;

import h.j_2;

/**
 * Activity with no behaviour of its own beyond j_2.
 */
public final class TestActivity extends j_2 {
    public TestActivity() {
    }
}

/*
 * Checks that Robolectric's start of the application publishes it as App.instance and starts Koin.
 */
package com.valvanix.ping

import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun startSetsInstanceAndStartsKoin() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.instance)
        // Throws unless Koin was started, so reaching the end of the test is the Koin check.
        GlobalContext.get()
    }
}

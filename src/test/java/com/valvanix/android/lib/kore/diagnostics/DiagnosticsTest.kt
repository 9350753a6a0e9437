/*
 * Robolectric tests of the device diagnostics JSON. One writes a hand-built DeviceDiagnosticData
 * through the Moshi of the Koin-provided formatter and checks the text. The other collects data
 * from the test device with deviceDiagnosticsAsync, writes it the same way and parses it with
 * JSONObject.
 */
package com.valvanix.android.lib.kore.diagnostics

import diagnostics.deviceDiagnosticsAsync
import formatting.DiagnosticDataFormatter
import formatting.JsonDiagnosticDataFormatter
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.AppSettings

@RunWith(RobolectricTestRunner::class)
class DiagnosticsTest {
    @After
    fun tearDown() = stopKoin()

    /** As the about screen writes it: the formatter's Moshi, indented. */
    private fun toJson(data: DeviceDiagnosticData): String {
        val formatter = KoinJavaComponent.get<DiagnosticDataFormatter>(DiagnosticDataFormatter::class.java)
        // The cast reaches the Moshi held by the JSON formatter; a two-space indent gives the
        // spacing the text checks below expect.
        return (formatter as JsonDiagnosticDataFormatter).json.adapter(DeviceDiagnosticData::class.java).indent("  ").toJson(data)
    }

    @Test
    fun writesNestedObjectsUnderTheirJsonNames() {
        val data = DeviceDiagnosticData(
            OffsetDateTime.of(2024, 5, 1, 12, 30, 0, 0, ZoneOffset.UTC), "Acme", "X1",
            software = DeviceDiagnosticData.Software("14", 34),
            storage = DeviceDiagnosticData.Storage("1.00 GB", listOf(DeviceDiagnosticData.Volume("u1", "Internal", "2.00 GB", "1.00 GB"))),
            networkInfo = DeviceDiagnosticData.NetworkInfo(false, false, "WIFI"),
        )
        val json = toJson(data)
        // The checked keys show Software written under device and networkInfo written under
        // network.
        for (key in listOf("\"device\": {", "\"apiLevel\": 34", "\"network\": {", "\"activeNetworkTransportType\": \"WIFI\"", "\"volumes\": [", "\"free\": \"1.00 GB\"")) {
            assertTrue(key + " in " + json, json.contains(key))
        }
        assertTrue(json, json.contains("\"dateTime\": \"2024-05-01T12:30:00.000+0000\""))
    }

    @Test
    fun collectedDiagnosticsWriteAsParsableJson() {
        // Here the third constructor argument is null, while aboutModule passes a second get()
        // there.
        val source = DeviceDiagnosticsSource(RuntimeEnvironment.getApplication(), KoinJavaComponent.get(AppSettings::class.java), null)
        // runBlocking supplies the scope the async collection runs in and waits for its result.
        val data = runBlocking { deviceDiagnosticsAsync(this, source) }
        val obj = JSONObject(toJson(data))
        // The collected apiLevel is that of the SDK Robolectric emulates in this run, 35.
        assertEquals(35, obj.getJSONObject("device").getInt("apiLevel"))
        assertTrue(obj.getJSONObject("memory").has("total"))
    }
}

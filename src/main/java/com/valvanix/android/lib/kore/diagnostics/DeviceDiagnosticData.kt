/*
 * Moshi-serializable snapshot of device state, with one nested data class per section. Moshi's
 * code generator builds an adapter for each annotated class, and the @Json names give the JSON
 * keys. The software property is read and written under the key "device", and networkInfo under
 * "network". Only manufacturer and model are non-null. dateTime is nullable with no default, and
 * every section defaults to null. OffsetDateTime needs its own adapter registered on the Moshi
 * instance.
 */
package com.valvanix.android.lib.kore.diagnostics

import java.time.OffsetDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceDiagnosticData(
  @Json(name = "dateTime") val dateTime: OffsetDateTime?,
  @Json(name = "manufacturer") val manufacturer: String,
  @Json(name = "model") val model: String,
  @Json(name = "device") val software: Software? = null,
  @Json(name = "screen") val screen: Screen? = null,
  @Json(name = "memory") val memory: Memory? = null,
  @Json(name = "storage") val storage: Storage? = null,
  @Json(name = "battery") val battery: Battery? = null,
  @Json(name = "network") val networkInfo: NetworkInfo? = null,
  @Json(name = "telephony") val telephony: Telephony? = null
) {
  @JsonClass(generateAdapter = true)
  data class Software(
    @Json(name = "release") val release: String,
    @Json(name = "apiLevel") val apiLevel: Int
  )

  @JsonClass(generateAdapter = true)
  data class Screen(
    @Json(name = "sizePx") val sizePx: String? = null,
    @Json(name = "sizeDp") val sizeDp: String? = null
  )

  @JsonClass(generateAdapter = true)
  data class Memory(
    @Json(name = "total") val total: String? = null,
    @Json(name = "available") val available: String? = null,
    @Json(name = "lowMemory") val lowMemory: Boolean? = null
  )
  
  @JsonClass(generateAdapter = true)
  data class Storage(
    @Json(name = "extFreeSpace") val extFreeSpace: String? = null,
    val volumes: List<Volume> = listOf()
  )

  /**
   * Every property defaults to an empty string, so a volume object lacking some keys still
   * deserializes.
   */
  @JsonClass(generateAdapter = true)
  data class Volume(
    val uuid: String = "",
    val description: String = "",
    val total: String = "",
    val free: String = "",
  )

  @JsonClass(generateAdapter = true)
  data class Battery(
    @Json(name = "plugged") val plugged: Boolean? = null,
    @Json(name = "level") val level: Int? = null
  )

  @JsonClass(generateAdapter = true)
  data class NetworkInfo(
    @Json(name = "roaming") val roaming: Boolean? = null,
    @Json(name = "airplaneMode") val airplaneMode: Boolean? = null,
    @Json(name = "activeNetworkTransportType") val activeNetworkTransportType: String? = null
  )

  /**
   * This is a plain class, so unlike the other sections it gets no generated equals, hashCode,
   * copy or toString, and two instances with equal values compare unequal.
   */
  @JsonClass(generateAdapter = true)
  class Telephony(
    @Json(name = "operator") val operator: String? = null,
    @Json(name = "operatorName") val operatorName: String? = null,
    @Json(name = "serialNumber") val serialNumber: String? = null,
    @Json(name = "imei") val imei: String? = null,
    @Json(name = "number") val number: String? = null
  )
}

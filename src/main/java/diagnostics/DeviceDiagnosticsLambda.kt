/*
 * Builds one DeviceDiagnosticData snapshot by querying Build constants, system services, settings
 * and the sticky battery broadcast in a fixed sequence. Each section (software, screen, memory,
 * storage, battery, network, telephony) is computed into a local, and all of them are passed by
 * position to the constructor at the end. Version checks choose between API variants. Permission
 * checks decide whether the network and telephony sections exist at all: without the permission
 * they are null. Most failures from single queries are caught and become "N/A", null, zero, -1,
 * false or the default storage UUID instead of propagating.
 */
package diagnostics

import android.Manifest
import android.app.ActivityManager
import android.app.ActivityManager.MemoryInfo
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Environment
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.provider.Settings.Global
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticData
import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticData.Battery
import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticData.Memory
import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticData.NetworkInfo
import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticData.Screen
import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticData.Software
import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticData.Storage
import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticData.Telephony
import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticData.Volume
import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticsSource
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.OffsetDateTime
import java.util.UUID
import app.log.Logger
import util.StringUtils

/**
 * The body makes blocking system-service calls, which is why deviceDiagnosticsAsync runs it on the
 * io dispatcher.
 */
suspend fun deviceDiagnosticsLambda(
    source: DeviceDiagnosticsSource
): DeviceDiagnosticData {
    val context = source.context
    // From API 26 java.time is used directly; below that any exception from OffsetDateTime.now()
    // leaves ts null instead of failing the whole snapshot.
    val ts = if (VERSION.SDK_INT >= VERSION_CODES.O){
        OffsetDateTime.now()
    }else{
        runCatching { OffsetDateTime.now() }.getOrNull()
    }

    // brand name
    val manufacturer = Build.MANUFACTURER

    // model name
    val model = Build.MODEL
    // Any model listed in DeviceDiagnosticsSource.EMULATOR_MODELS is reported as the literal
    // "Emulator"; every other model passes through unchanged.
    val modelNameIfEmulator =
        if (model in DeviceDiagnosticsSource.EMULATOR_MODELS) "Emulator" else model

    // OS version
    val release = VERSION.RELEASE
    val sdkInt = VERSION.SDK_INT
    val software = Software(release, sdkInt)

    // screen resolution
    val displayMetrics = source.context.resources.displayMetrics
    val resolution = Point(
        displayMetrics.widthPixels,
        displayMetrics.heightPixels
    )
    val dm = source.context.resources.displayMetrics
    val density = dm.density
    // Pixels are divided by density and truncated toward zero, e.g. 1080x2400 at density 2.75
    // gives 392x872 dp, so the screen strings read "1080x2400" and "392x872".
    val resolutionDp = Point((dm.widthPixels / density).toInt(),(dm.heightPixels / density).toInt())
    val screen = Screen("${resolution.x}x${resolution.y}","${resolutionDp.x}x${resolutionDp.y}")


    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = MemoryInfo()
    // getMemoryInfo fills the passed object in place, so memoryInfo must exist before the call and
    // is only read after it.
    activityManager.getMemoryInfo(memoryInfo)

    // lowMemory is the system's own low-memory flag; totalMem and availMem are raw byte counts
    // that are formatted by StringUtils.memToStr.
    val memory = Memory(StringUtils.memToStr(memoryInfo.totalMem),StringUtils.memToStr(memoryInfo.availMem),memoryInfo.lowMemory)

    // On API 29+ free space comes from StorageStatsManager for the primary volume's UUID; earlier
    // releases use the usable space of the external storage directory. Both paths yield bytes that
    // are formatted by memToStr.
    val extFreeSpace = if (VERSION.SDK_INT >= VERSION_CODES.Q) {
        val storageStatsManager =
            source.context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        val storageManager =
            source.context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val storageVolume: StorageVolume? =
            try {
                // An ArrayIndexOutOfBoundsException from this lookup is logged and treated as "no
                // volume", which falls through to UUID_DEFAULT below.
                storageManager.primaryStorageVolume
            } catch (err: ArrayIndexOutOfBoundsException) {
                Logger.i(
                    "AndroidUtil",
                    "Error while getting storage volume",
                    err
                )
                null
            }

        // A missing volume or a null volume uuid both select StorageManager.UUID_DEFAULT, so
        // getFreeBytes always gets a non-null UUID.
        val uuid = if (storageVolume?.uuid != null) {
            UUID.fromString(storageVolume.uuid)
        } else {
            StorageManager.UUID_DEFAULT
        }
        storageStatsManager.getFreeBytes(uuid)
    } else {
        Environment.getExternalStorageDirectory().usableSpace
    }.let {
        StringUtils.memToStr(it)
    }



    // Lists every storage volume on API 26+, each with its own total and free bytes; below API 26
    // the list is empty.
    val storageVolumes = if (VERSION.SDK_INT >= VERSION_CODES.O) {
         (context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager?)
             .let { storageStatsManager ->
                 (context.getSystemService(Context.STORAGE_SERVICE) as StorageManager).storageVolumes
                     .map {
                         val uuid =
                             try {
                                 if (it.uuid != null) {
                                     UUID.fromString(it.uuid)
                                 } else {
                                     StorageManager.UUID_DEFAULT
                                 }
                             } catch (err: IllegalArgumentException) {
                                 println("Error during getting storage uuid, storageVolume.uuid: ${it.uuid}")
                                 StorageManager.UUID_DEFAULT
                             }

                         val description = it.getDescription(context)
                         // without a stats service both sizes are reported as zero
                         val totalBytes = storageStatsManager?.getTotalBytes(uuid) ?: 0L
                         val freeBytes = storageStatsManager?.getFreeBytes(uuid) ?: 0L

                         Volume(
                             uuid = uuid?.toString() ?: "",
                             description = description,
                             total = StringUtils.memToStr(totalBytes),
                             free = StringUtils.memToStr(freeBytes)
                         )
                     }
             }
    } else {
        emptyList()
    }
    val storage = Storage(extFreeSpace, storageVolumes)


    // Passing a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
    // registering anything, so no unregister is needed.
    val isCharging = run {
        // запрос на получение информации о зарядке
        val batteryStatus: Intent? =
            source.context.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )

        if (batteryStatus != null) {
            // источник зарядки
            val chargePlug: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            // Only AC and USB count as charging; any other plug value, including the -1 default
            // for a missing extra, yields false.
            chargePlug == BatteryManager.BATTERY_PLUGGED_AC ||
                    chargePlug == BatteryManager.BATTERY_PLUGGED_USB
        } else {
            Logger.i(
                "AndroidUtil",
                "Empty ACTION_BATTERY_CHANGED intent",
                null
            )
            false
        }
    }
    val batteryCharge = run {
        val batteryStatus: Intent? =
            source.context.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
        // Battery percent is level / scale * 100, e.g. level 57 of scale 100 gives 57.0. A missing
        // level or scale, or a null intent, gives -1.
        val preRet = (batteryStatus?.let {
            val level: Int = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            if ((level == -1 || scale == -1)) {
                -1f
            }else{
                (level.toFloat() / scale) * 100f
            }
        } ?: run {
            Logger.i(
                "AndroidUtil",
                "Empty ACTION_BATTERY_CHANGED intent",
                null
            )
            -1f
        }).toDouble()
        // BigDecimal cannot represent infinity, which a zero scale with a positive level produces,
        // so infinite values skip the rounding step.
        val ret =
            if ((preRet == Double.POSITIVE_INFINITY) || (preRet == Double.NEGATIVE_INFINITY)) {
                preRet
            } else {
                // Rounds to two decimals half-up before truncation, e.g. 56.999 becomes 57.0 and
                // reports 57, where a plain toInt would give 56.
                BigDecimal(preRet).setScale(2, RoundingMode.HALF_UP).toDouble()
            }

        // Converts to an integer percent by truncation; positive infinity converts to
        // Int.MAX_VALUE.
        ret.toInt()
    }
    val battery = Battery(isCharging,batteryCharge)


    // Without READ_PHONE_STATE the whole telephony section is null rather than filled with
    // placeholders.
    val telephony = if (
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PERMISSION_GRANTED) {
        val simSerialNumber =
            with((context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)) {
                // A null serial, or any exception thrown while reading it, becomes "N/A".
                runCatching { simSerialNumber ?: "N/A" }.getOrDefault("N/A")
            }
        val simOperatorCode =
            ((context.getSystemService(Context.TELEPHONY_SERVICE)) as TelephonyManager).simOperator
                ?: "N/A"
        val simOperatorName =
            ((context.getSystemService(Context.TELEPHONY_SERVICE)) as TelephonyManager).simOperatorName
                ?: "N/A"
        val imei =
            with(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager) {
                // API 29+ wraps imei in runCatching. API 26–28 reads imei unguarded. Older
                // releases fall back to deviceId. A null value becomes "N/A" on every path.
                if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                    runCatching { imei ?: "N/A" }.getOrDefault("N/A")
                } else if (VERSION.SDK_INT >= VERSION_CODES.O) {
                    imei ?: "N/A"
                } else {
                    deviceId ?: "N/A"
                }
            }

        // phoneNumber is null when READ_PHONE_NUMBERS is missing, but "N/A" when the permission is
        // granted and no number could be read.
        val phoneNumber =
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS) != PERMISSION_GRANTED) {
                null
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    var number = "N/A"
                    try {
                        // On API 33+ the number of the default subscription is read from
                        // SubscriptionManager. An IllegalStateException is logged and leaves the
                        // "N/A" default.
                        context.getSystemService(SubscriptionManager::class.java)
                            ?.getPhoneNumber(SubscriptionManager.DEFAULT_SUBSCRIPTION_ID)
                            ?.let { number = it }
                    } catch (err: IllegalStateException) {
                        Logger.i("TelephonyUtil", "Error while getting telephone number", err)
                    }
                    number
                } else {
                    with((context.getSystemService(Context.TELEPHONY_SERVICE)) as TelephonyManager) {
                        // runCatching maps exceptions to "N/A", and the outer elvis also maps a
                        // null line1Number to "N/A".
                        runCatching { line1Number }.getOrDefault("N/A") ?: "N/A"
                    }
                }
            }

        Telephony(
            simOperatorCode,
            simOperatorName,
            simSerialNumber,
            imei,
            phoneNumber
            )
    } else {
        null
    }

    val netInfo = if (
        ContextCompat.checkSelfPermission(source.context, Manifest.permission.ACCESS_NETWORK_STATE) == PERMISSION_GRANTED) {
        // API 29+ asks TelephonyManager. Older releases read the global DATA_ROAMING setting,
        // where only 1 means enabled and a SecurityException counts as disabled.
        val isDataRoamingEnabled: Boolean =  if (VERSION.SDK_INT >= VERSION_CODES.Q) {
            (source.context.getSystemService((Context.TELEPHONY_SERVICE)) as TelephonyManager).isDataRoamingEnabled
        }else{
            try {
                Global.getInt(
                    source.context.contentResolver,
                    Global.DATA_ROAMING,
                    0
                ) == 1
            }catch (error: SecurityException){
                false
            }
        }

        // Any non-zero AIRPLANE_MODE_ON value counts as enabled; a missing setting defaults to 0,
        // which means off.
        val isAirplaneModeEnabled: Boolean = Global.getInt(
            source.context.contentResolver,
            Global.AIRPLANE_MODE_ON,
            0
        ) != 0

        val transportType = run{
            val connectivityManager: ConnectivityManager? = source.contextHolder.context.getSystemService(
                ConnectivityManager::class.java)
            connectivityManager?.let {
                val network = connectivityManager.activeNetwork
                // No active network, a null ConnectivityManager, or null capabilities all end as
                // "UNKNOWN".
                if (network == null) {
                    "UNKNOWN"
                }else{
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                     capabilities?.let {
                         capabilities.run {
                             // The first matching transport wins, so the check order decides the
                             // label. For example, a VPN that also reports TRANSPORT_WIFI is
                             // labelled "VPN", because VPN is checked before WIFI.
                             when {
                                 hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "BLUETOOTH"
                                 hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
                                 hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                                 hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> "LOWPAN"
                                 hasTransport(NetworkCapabilities.TRANSPORT_USB) -> "USB"
                                 hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
                                 hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                                 hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> "WIFI_AWARE"
                                 else -> "UNKNOWN"
                             }
                         }
                     }
                }
            } ?: "UNKNOWN"
        }

         NetworkInfo(isDataRoamingEnabled,isAirplaneModeEnabled,transportType.toString())
    } else {
        null
    }
    // The arguments are positional, so their order must match the DeviceDiagnosticData
    // constructor. netInfo and telephony may be null when their permissions are missing.
    return DeviceDiagnosticData(
        ts,
        manufacturer,
        modelNameIfEmulator,
        software,
        screen,
        memory,
        storage,
        battery,
        netInfo,
        telephony)
}

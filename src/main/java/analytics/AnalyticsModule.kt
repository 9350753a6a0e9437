package analytics

import app.analytics.MixpanelAnalyticsRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.valvanix.ping.R
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
import org.koin.dsl.module
import tracking.ScreenTracker

/**
 * The analytics layer: the Firebase repo (ModuleDefinitions id 0), the Mixpanel repo (id 3,
 * ServiceModule) and the tracker that reaches both, plus AppInfo.
 */
val analyticsModule = module {
    single { FirebaseAnalytics.getInstance(androidContext()) }
    single { FirebaseAnalyticsRepo(get()) }
    single { MixpanelAPI.getInstance(androidContext(), androidContext().getString(R.string.mixpanel_token), false) }
    single { MixpanelAnalyticsRepository(get()) }
    single { AnalyticsTracker(listOf(get<FirebaseAnalyticsRepo>(), get<MixpanelAnalyticsRepository>())) } binds
        arrayOf(ScreenTracker::class, AnalyticsHelper::class)
    single { AppInfo(androidContext()) }
}

package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
import org.koin.dsl.module
import tracking.ScreenTracker

/**
 * The analytics layer: the Firebase repo (ModuleDefinitions id 0) and the tracker that reaches it,
 * plus AppInfo. The Mixpanel repo (app/analytics) is left out of the build: see README.
 */
val analyticsModule = module {
    // FirebaseAnalytics is built from the app context Koin was started with.
    single { FirebaseAnalytics.getInstance(androidContext()) }
    single { FirebaseAnalyticsRepo(get()) }
    // One tracker instance serves both ScreenTracker and AnalyticsHelper, so screens and events
    // share the same repository list.
    single { AnalyticsTracker(listOf(get<FirebaseAnalyticsRepo>())) } binds
        arrayOf(ScreenTracker::class, AnalyticsHelper::class)
    single { AppInfo(androidContext()) }
}

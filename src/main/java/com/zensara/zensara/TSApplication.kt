/*
 * Sets up process-wide services when the app starts: Fabric with crash reporting and analytics,
 * Timber debug logging, and the Dagger component that activities later use to inject themselves.
 * The component must be built before inject(this), because the router and event logger it fills in
 * are used on the following lines.
 */
package com.zensara.zensara

import android.app.Application
import com.c.a.g
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.zensara.zensara.analytics.EventLogger
import com.zensara.zensara.di.AppComponent
import com.zensara.zensara.di.AppModule
import com.zensara.zensara.di.ComponentBuilder
import com.zensara.zensara.navigation.NavigationRouter
import io.fabric.sdk.android.Fabric
import timber.log.Timber
import javax.inject.Inject

class TSApplication : Application() {

    companion object {
        /**
         * Set only in onCreate; reading it before Application.onCreate has run throws
         * UninitializedPropertyAccessException, so activities can rely on it only after process
         * startup.
         */
        lateinit var appComponent: AppComponent
            private set
    }

    @Inject
    lateinit var navigationRouteur: NavigationRouter

    @Inject
    lateinit var eventLogger: EventLogger

    override fun onCreate() {
        super.onCreate()

        // Initialize Fabric
        Fabric.with(this, Answers(), Crashlytics())

        // Initialize Timber for logging.
        Timber.plant(Timber.DebugTree())

        // Initialize Dagger
        appComponent = ComponentBuilder.builder()
            .appModule(AppModule(this))
            .build()

        // Inject any components needed at the top level.
        appComponent.inject(this)

        // The router then receives lifecycle callbacks for every activity in the process, and this
        // call has to come after injection because the field is lateinit.
        registerActivityLifecycleCallbacks(navigationRouteur)

        g.a(this).g()

        eventLogger.installAnalytics()
    }
}

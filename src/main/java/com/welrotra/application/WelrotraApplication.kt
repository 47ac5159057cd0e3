/*
 * Starts the app process: onCreate applies the locale, then builds the component graph once per
 * process or reuses the cached one, fills the lazy fields from the application component, and only
 * after that uses them to register lifecycle callbacks, set up notification channels, toggle
 * shortcuts and start the language listener. The built injectors go into a list that
 * androidInjector walks in order for each Activity, Fragment, Service or BroadcastReceiver. The
 * graph and that list are kept in a companion property, so a second Application in the same
 * process skips the build. WorkManager's configuration takes its worker factory from the injected
 * fields.
 */
package com.welrotra.application

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.work.Configuration
import com.google.android.play.core.splitcompat.SplitCompat
import com.welrotra.BuildConfig
import com.welrotra.ads.dagger.AdsComponent
import com.welrotra.analytic.PerformanceTracker
import com.welrotra.api.common.AuthStore
import com.welrotra.application.dagger.ApplicationComponent
import com.welrotra.application.dagger.DaggerApplicationComponent
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.config.AppConfigRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.deeplink.DeeplinkComponent
import com.welrotra.inject.CoreAndroidContributorComponentFactory
import com.welrotra.inject.FeedComponent
import com.welrotra.libraries.database.AppDatabase
import com.welrotra.libraries.logger.LoggersConfigRepository
import com.welrotra.libraries.logger.breadcrumb.BreadcrumbLogger
import com.welrotra.libraries.logger.breadcrumb.DatadogRumBreadcrumbLogger
import com.welrotra.libraries.logger.datadog.DatadogFeature
import com.welrotra.libraries.logger.datadog.DatadogTree
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.locale.LocaleHelper
import com.welrotra.media.dagger.MediaComponent
import com.welrotra.navigation.DeveloperSettingsNavigator
import com.welrotra.navigation.NavigatorComponent
import com.welrotra.navigation.NavigatorModule
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.network.utils.NetworkUtilsComponent
import com.welrotra.network.utils.inspector.NetworkInspector
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.pushNotification.NotificationChannelManager
import com.welrotra.shortcuts.ShortcutUtil
import com.welrotra.timber.NDTimber
import com.welrotra.util.LanguageChangeListener
import com.welrotra.verification.dagger.VerificationComponent
import com.welrotra.webview.dagger.WebviewComponent
import com.squareup.moshi.Moshi
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Builds the app's component graph when the process starts, hands every feature's navigator to
 * the navigator module, and injects activities, fragments, services and receivers through the
 * feature components that contribute them.
 */
class WelrotraApplication : Application(), HasAndroidInjector, Configuration.Provider {

    /**
     * These fields are set by applicationComponent.inject(this) in initComponents, so reading any
     * of them earlier throws UninitializedPropertyAccessException. Lazy delays building each
     * dependency until its first get().
     */
    lateinit var serviceFactory: Lazy<ServiceFactory>
    lateinit var notificationChannelManager: Lazy<NotificationChannelManager>
    lateinit var performanceTracker: Lazy<PerformanceTracker>
    lateinit var apiConfigurationManager: Lazy<ApiConfigurationManager>
    lateinit var appConfigurationStore: Lazy<AppConfigurationStore>
    lateinit var appConfigRepository: Lazy<AppConfigRepository>
    lateinit var authStore: Lazy<AuthStore>
    lateinit var lifecycleCallbacks: Lazy<Set<@JvmSuppressWildcards ActivityLifecycleCallbacks>>
    lateinit var breadcrumbLoggers: Lazy<Set<@JvmSuppressWildcards BreadcrumbLogger>>
    lateinit var networkInspector: Lazy<NetworkInspector>
    lateinit var feedRepository: Lazy<FeedRepository>
    lateinit var moshi: Lazy<Moshi>
    lateinit var appWorkerFactory: Lazy<AppWorkerFactory>
    lateinit var notificationManager: Lazy<NotificationManager>
    lateinit var developerSettingsNavigator: Lazy<DeveloperSettingsNavigator>
    lateinit var database: Lazy<AppDatabase>
    lateinit var shortcutUtil: Lazy<ShortcutUtil>
    lateinit var languageChangeListener: Lazy<LanguageChangeListener>
    lateinit var datadogRumBreadcrumbLogger: Lazy<DatadogRumBreadcrumbLogger>
    lateinit var datadogFeature: Lazy<DatadogFeature>
    lateinit var loggersConfigRepository: Lazy<LoggersConfigRepository>
    lateinit var preferenceStore: Lazy<PreferenceStore>

    /**
     * The feature components, each of which injects the Android classes it contributes.
     */
    private val injectors = mutableListOf<HasAndroidInjectors>()

    /**
     * Runs before onCreate, so the split install is in place before any component or activity is
     * created.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The activities install their language splits through SplitCompat, which the
        // application installs first.
        SplitCompat.install(this)
    }

    /**
     * The order matters: initComponents must finish before any lateinit field is read on the
     * following lines.
     */
    override fun onCreate() {
        super.onCreate()
        LocaleHelper.init(this)
        initComponents()
        AppContext.init(serviceFactory.get())
        // Every callback in the injected set is registered on this Application instance.
        lifecycleCallbacks.get().forEach { registerActivityLifecycleCallbacks(it) }
        notificationChannelManager.get().initializeChannels()
        // Shortcuts are toggled once at start from the current login state.
        shortcutUtil.get().toggleShortcuts(authStore.get().isLoggedIn())
        languageChangeListener.get().init()
    }

    /**
     * Builds components in dependency order: navigator, network and launch-control components
     * first, then core, then the features that take core as input.
     */
    private fun initComponents() {
        // The feature components are process-wide and may be created once; a later Application
        // in the same process (one per test under Robolectric) is injected from the same graph.
        processGraph?.let { (built, applicationComponent) ->
            injectors += built
            applicationComponent.inject(this)
            registerActivityLifecycleCallbacks(VerificationComponent.injector().navigator().get())
            // Returning here skips building a second graph; only injection and the callback
            // registration run again.
            return
        }
        // The module starts without navigators; they are assigned further down once the components
        // that supply them exist, because those components are themselves built from
        // navigatorComponent.
        val navigatorModule = NavigatorModule()
        val navigatorComponent = NavigatorComponent.create(navigatorModule)
        val networkUtilsComponent = NetworkUtilsComponent.create(this)
        val launchControlComponent = LaunchControlComponent.create(this, navigatorComponent)
        val coreComponent = CoreInjectorProvider.initWithApp(
            this,
            navigatorComponent,
            networkUtilsComponent,
            launchControlComponent
        )
        // Needs coreComponent's logs repository, so it cannot move above the core component's
        // creation.
        DatadogTree.init(
            this,
            BuildConfig.BUILD_TYPE,
            coreComponent.logsRepository(),
            BuildConfig.IS_RELEASE,
            BuildConfig.DATADOG_KEY,
            BuildConfig.DATADOG_APPLICATION_ID
        )
        NDTimber.plant(DatadogTree())
        val webviewComponent = WebviewComponent.create(coreComponent)
        val gqlReposComponent = GQLReposComponent.create(coreComponent, launchControlComponent)
        val mediaComponent = MediaComponent.create(coreComponent)
        val adsComponent = AdsComponent.create(coreComponent)
        // Takes all six upstream components, so each of them must already be created.
        val feedComponent = FeedComponent.create(
            coreComponent,
            webviewComponent,
            gqlReposComponent,
            launchControlComponent,
            mediaComponent,
            adsComponent
        )
        val deeplinkComponent = DeeplinkComponent.create(coreComponent, gqlReposComponent, launchControlComponent)

        // The navigators that no feature component sets come from the shared components.
        navigatorModule.feedNavigator = feedComponent.navigator()
        navigatorModule.gqlReposNavigator = gqlReposComponent.navigator()
        navigatorModule.deeplinkNavigator = deeplinkComponent.navigator()

        // The order of additions is the lookup order in androidInjector: an earlier component wins
        // when two can inject the same class.
        injectors += CoreAndroidContributorComponentFactory.create(
            feedComponent,
            webviewComponent,
            mediaComponent,
            adsComponent
        )
        injectors += deeplinkComponent
        injectors += FeatureComponentInitializer.initialize(
            adsComponent,
            coreComponent,
            feedComponent,
            webviewComponent,
            gqlReposComponent,
            launchControlComponent,
            mediaComponent,
            navigatorModule,
            this
        )

        val applicationComponent = DaggerApplicationComponent.builder()
            .feedComponent(feedComponent)
            .build()
        // toList stores a copy, so later changes to this instance's list do not alter the cached
        // graph. The cache is set before inject, so it holds the graph even if injection throws.
        processGraph = injectors.toList() to applicationComponent
        applicationComponent.inject(this)
    }

    /**
     * Hands each instance to the first feature component that has an injector for its class.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        val injected = injectors.any { component ->
            when (instance) {
                is Activity -> component.activityInjector().maybeInject(instance)
                is Fragment -> component.fragmentInjector().maybeInject(instance)
                is Service -> component.serviceInjector().maybeInject(instance)
                is BroadcastReceiver -> component.broadcastReceiverInjector().maybeInject(instance)
                else -> false
            }
        }
        // Throws IllegalArgumentException when no component's maybeInject returned true, for
        // example for an instance of a type outside the four handled cases or a class no component
        // binds.
        require(injected) { "No injector factory bound for ${instance.javaClass.name}" }
    }

    private companion object {
        /**
         * Null until the first initComponents in the process; after that every Application
         * instance reuses this pair.
         */
        var processGraph: Pair<List<HasAndroidInjectors>, ApplicationComponent>? = null
    }

    /**
     * Reads appWorkerFactory, so WorkManager must ask for this only after onCreate has run
     * initComponents.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(appWorkerFactory.get())
            .build()
}

/*
 * Decides where the app goes when a signed-in or signed-out user starts this activity. Signed-in
 * users get a user session, from the cache or fetched while a placeholder fragment shows, and are
 * routed by profile type to the agency web UI, a news page, business onboarding or business home,
 * or the subclass's root fragment. Signed-out users start a Branch session and fetch onboarding
 * config; launchNextActivity then waits on countDownLatch before opening the landing screen.
 * Subclasses supply createRootFragment and may opt into feed prefetching and ad preloading. Each
 * dependency is a Dagger Lazy and is created on its first get().
 */
package com.welrotra.activity

import android.content.Intent
import android.os.Bundle

import com.welrotra.analytic.PerformanceTracker
import com.welrotra.api.common.AuthStore
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.config.AppConfigRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.navigation.BusinessOnboardingNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.network.repository.AuthRepository
import com.welrotra.store.ContentStore
import com.welrotra.web.WebViewStore
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.uber.autodispose.AutoDispose

import dagger.Lazy

import io.branch.referral.Branch
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Back presses, new intents and activity results are handed to whichever LoggedInRootFragment sits
 * under ROOT_FRAGMENT_TAG.
 */
abstract class LoggedInActivity : BaseWelrotraActivity() {

    @Inject
    lateinit var authStore: Lazy<AuthStore>

    @Inject
    lateinit var authRepository: Lazy<AuthRepository>

    @Inject
    lateinit var currentUserRepository: Lazy<CurrentUserRepository>

    @Inject
    lateinit var gqlCurrentUserRepository: Lazy<GQLCurrentUserRepository>
    @Inject
    lateinit var contentStore: Lazy<ContentStore>

    @Inject
    lateinit var configurationRepository: Lazy<AppConfigRepository>

    @Inject
    lateinit var appConfigurationStore: Lazy<AppConfigurationStore>

    @Inject
    lateinit var launchControlStore: Lazy<LaunchControlStore>

    @Inject
    lateinit var apiConfigurationManager: Lazy<ApiConfigurationManager>

    @Inject
    lateinit var performanceTracker: Lazy<PerformanceTracker>

    @Inject
    lateinit var webviewJavascriptInterfaceRegistry: Lazy<WebviewJavascriptInterfaceRegistry>

    @Inject
    lateinit var lobbyNavigator: Lazy<LobbyNavigator>

    @Inject
    lateinit var feedNavigator: Lazy<FeedNavigator>
    @Inject
    lateinit var businessOnboardingNavigator: Lazy<BusinessOnboardingNavigator>

    @Inject
    lateinit var webViewStore: Lazy<WebViewStore>

    /**
     * Starts at one and is counted down on every exit from the Branch init callback: error, no
     * token, or auto-login success or failure. launchNextActivity waits on it, so the landing
     * screen opens only after Branch finishes or the wait times out.
     */
    val countDownLatch = CountDownLatch(1)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Subclasses may start prefetching the newsfeed; this runs before super.onCreate()
        // so prefetching begins as early as possible.
        if (CoreInjectorProvider.injector().authStore().isLoggedIn() && prefetchFeed()) {
            CoreInjectorProvider.injector().feedNavigator().prefetchFeed(intent)
        }

        super.onCreate(savedInstanceState)

        // Root fragment already present, nothing more to set up
        if (supportFragmentManager.findFragmentByTag(ROOT_FRAGMENT_TAG) != null) {
            // Skips all session and Branch handling when the fragment manager already holds a root
            // fragment, for example one restored during super.onCreate.
            return
        }

        if (authStore.get().isLoggedIn()) {
            if (prefetchFeed()) {
                // Start performance timer for startup instrumentation
                performanceTracker.get().setStartTimeIfNecessary()
                // Preload ads
                this.preloadAds()
            }

            // No cached session: a FetchUserSessionFragment is shown while the session is
            // requested.
            if (!currentUserRepository.get().isUserSessionCached()) {
                logger.w("Missing cached user session during cold start!")

                // Fetch current user session if not present in cache
                if (supportFragmentManager.findFragmentByTag(FETCH_SESSION_FRAGMENT_TAG) == null) {
                    supportFragmentManager.beginTransaction()
                        .add(
                            android.R.id.content,
                            FetchUserSessionFragment(), FETCH_SESSION_FRAGMENT_TAG
                        )
                        .commitNow()
                }

                // firstOrError takes the first emitted session, or errors if the stream completes
                // empty. AutoDispose ends the subscription with this activity's lifecycle. On
                // failure the user is sent to the landing screen.
                currentUserRepository.get().currentUserSession(true)
                    .firstOrError()
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(this))
                    .subscribe(
                        { onSessionAvailable(it) },
                        {
                            logger.e(it, "Failed to fetch current user session")
                            lobbyNavigator.get().launchLandingScreen(this, null)
                        }
                    )
            } else {
                val session = contentStore.get().currentUserSession
                // The !! throws if the content store holds no session even though the repository
                // reported one cached.
                onSessionAvailable(session!!)
            }
        } else {
            // Branch init is asynchronous and releases the latch later; handleFetchConfig ends in
            // launchNextActivity, which waits for that release.
            startBranch()
            stopPerformanceTracker()
            handleFetchConfig()
        }
    }

    /**
     * Checks run in order and each match returns, so a session that fits several profile types
     * takes the first: city user, then news pages user, then pages user, then the feed.
     */
    private fun onSessionAvailable(user: CurrentUserSession) {
        // City users get the Agency UI
        if (user.isProfileTypeCityUser()) {
            AgencyWebViewLauncher.displayAgencyUI(
                this,
                webviewJavascriptInterfaceRegistry.get()
            )
            return
        }

        if (user.isProfileTypeNewsPagesUser()) {
            gqlCurrentUserRepository.get().fetchNewsPageData()
                .subscribe(
                    {
                        startActivity(feedNavigator.get().getIntentForNewsPage(this, it!!.url))
                    }, {
                        logger.e("failed to fetch news page")
                        lobbyNavigator.get().launchLandingScreen(this, null)
                    }
                )

            return
        }

        if (user.isProfileTypePagesUser()) {
            gqlCurrentUserRepository.get().fetchProfiles()
                .subscribe(
                    {
                        // Example: native onboarding enabled with 0 business pages opens
                        // onboarding; enabled with 2 pages, or disabled, opens business home with
                        // "0".
                        val i = if (launchControlStore.get()
                                .isNativeBusinessOnboardingEnabled() && it.businessPages.count() == 0
                        ) {
                            businessOnboardingNavigator.get()
                                .getBusinessOnboardingIntent(this, null, null, true)
                        } else {
                            feedNavigator.get()
                                .getIntentForBusinessHome(this, "0")
                        }

                        startActivity(i)
                    }, {
                        logger.e("failed to fetch profiles")
                        lobbyNavigator.get().launchLandingScreen(this, null)
                    }
                )

            return
        }

        // Web views are set up only when preloading is enabled and web view auth has not yet
        // completed.
        if (appConfigurationStore.get().isWebViewPreloadEnabled() &&
            !authStore.get().webviewAuthCompleted
        ) {
            webViewStore.get().setupWebViews(this)
        }

        // Otherwise we launch the normal newsfeed
        if (!supportFragmentManager.isStateSaved) {
            performanceTracker.get().trackAppStartedFrom("newsfeed")

            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, createRootFragment(), ROOT_FRAGMENT_TAG)
                .commitNow()
        }


    }

    /**
     * Success and failure both call launchNextActivity, so a failed config fetch never keeps the
     * user from the landing screen.
     */
    private fun handleFetchConfig() {
        configurationRepository.get().getNuxConfiguration()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { launchNextActivity() },
                {
                    logger.e(it, "Failed to fetch AppConfiguration")
                    launchNextActivity()
                }
            )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        rootFragment?.onNewIntent(intent)
    }

    override fun onBackPressed() {
        val rootFragment = rootFragment
        // A true result from the root fragment means it consumed the press. Otherwise the default
        // back handling runs, and it also runs when no root fragment exists.
        if (rootFragment == null || !rootFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        rootFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Looked up on every access. It is null before the root fragment is committed, or if the
     * tagged fragment is not a LoggedInRootFragment.
     */
    private val rootFragment: LoggedInRootFragment?
        get() = supportFragmentManager.findFragmentByTag(ROOT_FRAGMENT_TAG) as? LoggedInRootFragment

    private fun startBranch() {
        // intent.data is passed so Branch can read a deep link that launched this activity.
        Branch.getAutoInstance(applicationContext).initSession(Branch.BranchReferralInitListener { referringParams, error ->
            if (error != null) {
                logger.e("Branch error " + error.errorCode + ": " + error.message)
                countDownLatch.countDown()
                return@BranchReferralInitListener
            }

            // Set the Branch Identity
            if (authStore.get().isLoggedIn()) {
                // Signed in: the Branch identity is set from the content store. Signed out: Branch
                // is logged out.
                contentStore.get().setBranchIdentity()
            } else {
                Branch.getAutoInstance(this).logout()
            }

            // Auto login if a session token is given
            val sessionToken = referringParams?.optString("nd_session_token", "") ?: ""
            if (sessionToken.isNotEmpty()) {
                authRepository.get()
                    .autoLogIn(sessionToken)
                    .andThen(Completable.defer {
                        currentUserRepository.get().currentUserSession(true).firstOrError().ignoreElement()
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable<Any>(this))
                    .subscribe(
                        {
                            // Request the new identity after we change users
                            contentStore.get().setBranchIdentity()
                            countDownLatch.countDown()
                        },
                        { countDownLatch.countDown() }
                    )
            } else {
                countDownLatch.countDown()
            }
        }, intent.data, this)
    }

    private fun launchNextActivity() {
        try {
            // Returns once the latch reaches zero or after 30 seconds. The result is ignored, so
            // the landing screen opens either way, and this call blocks its thread while waiting.
            // An interrupt is swallowed and launching continues.
            countDownLatch.await(30, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            // No-op
        }
        performanceTracker.get().trackAppStartedFrom("landing")
        lobbyNavigator.get().launchLandingScreen(this, null)
        // This activity is finished so it does not stay behind the landing screen.
        finish()
    }

    private fun stopPerformanceTracker() {
        performanceTracker.get().cancel("Not logged in")
    }

    /**
     * Called only on the signed-in feed path; the result is committed under ROOT_FRAGMENT_TAG.
     */
    abstract fun createRootFragment(): LoggedInRootFragment

    /**
     * Hook for subclasses to preload ads
     */
    protected open fun preloadAds() {}

    /**
     * Returns whether the activity which is deriving this class needs to prefetch the feed
     */
    open fun prefetchFeed(): Boolean {
        // When true and the user is signed in, onCreate starts a feed prefetch and ad preloading
        // and starts the startup timer.
        return false
    }

    companion object {
        /**
         * Used to find the root fragment, both on recreation and for forwarding calls.
         */
        const val ROOT_FRAGMENT_TAG = "ROOT_FRAGMENT"
        /**
         * Lets onCreate detect a placeholder fragment that is already present.
         */
        const val FETCH_SESSION_FRAGMENT_TAG = "FETCH_SESSION_FRAGMENT"
    }
}

/*
 * Routes a URI received in an intent to the right destination. Links whose host equals
 * DeepLinkMarketingHost are resolved on an IO thread by reading the first response's Location
 * header, then opened with ACTION_VIEW. Other links become an IDeepLinkAction built by
 * feedNavigator. Depending on login state, that action runs at once, runs after auto-login with a
 * session_token query parameter, or runs after fetching the current user session, and failures
 * finish the activity. Invalid actions fall back to an app chooser for known hosts or to an
 * external browser.
 */
package com.welrotra.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.welrotra.api.common.AuthStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.deeplink.IDeepLinkAction
import com.welrotra.deeplink.R
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.network.repository.AuthRepository
import com.welrotra.store.ContentStore
import com.welrotra.util.DeepLinkLoggingUtils
import com.welrotra.web.Browser
import com.uber.autodispose.AutoDispose
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject

class DeepLinkActivity : BaseWelrotraActivity() {
    lateinit var deeplinkNavigator: DeeplinkNavigator

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var launchControlStore: LaunchControlStore

    @Inject
    lateinit var feedNavigator: FeedNavigator

    @Inject
    lateinit var contentStore: ContentStore

    @Inject
    lateinit var authStore: AuthStore

    @Inject
    lateinit var gqlCurrentUserRepository: GQLCurrentUserRepository

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var lobbyNavigator: LobbyNavigator

    /**
     * Each entry is matched as a substring of the whole URI string in executeAction, and any match
     * sends an invalid action to the app chooser instead of the external browser.
     */
    @Inject
    lateinit var hosts: List<@JvmSuppressWildcards String>

    /**
     * Assigned only on the non-marketing path of onCreate, which is the only path that reaches the
     * methods reading it.
     */
    private lateinit var action: IDeepLinkAction
    /**
     * Read by finish to skip the slide transition for links started inside the app through
     * createIntentWithUri.
     */
    private var isInternalLink: Boolean = false

    /**
     * Actions that need no user run immediately. Otherwise a non-empty session_token triggers
     * auto-login, and without one the landing screen opens.
     */
    private fun handleActionForInvalidSession() {
        if (action.isValidWithoutUser()) {
            executeAction()
        } else {
            val autoLoginToken = intentUri.getQueryParameter("session_token")

            when {
                !autoLoginToken.isNullOrEmpty() -> {
                    authRepository.autoLogIn(autoLoginToken)
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable<Any>(this))
                        .subscribe({
                            fetchCurrentUserAndExecuteAction()
                        }, {
                            // A failed auto-login closes the activity without opening the landing
                            // screen.
                            finish()
                        })
                }
                else -> {
                    lobbyNavigator.launchLandingScreen(this@DeepLinkActivity, null)
                }
            }
        }
    }

    private fun fetchCurrentUserAndExecuteAction() {
        // Results are delivered on the main thread and disposed with the activity lifecycle.
        gqlCurrentUserRepository.fetchAndReturnCurrentUserSession()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                // The identity is set from the freshly fetched session before the action executes.
                contentStore.setBranchIdentity()
                executeAction()
            }, {
                logger.e(it, "Failed to fetch Current user session!")
                finish()
            })
    }

    /**
     * Makes one request with redirects disabled, so the first response's Location header names the
     * target. A missing or malformed header makes the URL constructor throw, and the error
     * callback logs and finishes.
     */
    private fun resolveMarketingLink() {
        Single
            .fromCallable {
                val conn: HttpURLConnection = URL(intentUri.toString()).openConnection()
                    as HttpURLConnection
                conn.instanceFollowRedirects = false
                try {
                    val redirectUrl: URL = URL(conn.getHeaderField("Location"))
                    Uri.parse(redirectUrl.toString())
                } finally {
                    conn.disconnect()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                startActivity(Intent(Intent.ACTION_VIEW, it))
                finish()
            }, {
                logger.e(it, String.format("Could not resolve marketing URL: %s", intentUri))
                finish()
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setWindowAnimations(0)

        // Reading intentUri first means that when intent.data is null the feed has already been
        // started and the activity finished before the next line returns.
        val localIntentUri = intentUri
        if (intent.data == null) return
        isInternalLink = intent.getBooleanExtra(INTERNAL, false)
        if (DeepLinkMarketingHost == localIntentUri.host) {
            // Marketing email links are redirects; resolve the redirect target and open it.
            resolveMarketingLink()
        } else {
            DeepLinkLoggingUtils.logAttempt(localIntentUri.toString(), isInternalLink)
            action = feedNavigator.createActionFromUri(localIntentUri, isInternalLink)
            action.isInternalLink = isInternalLink

            when {
                // Logged-in users can skip auto-login, but they may still need a session fetch.
                authStore.isLoggedIn() -> handleActionForValidSession()
                else -> handleActionForInvalidSession()
            }
        }
    }

    /**
     * Never returns null. When data is missing it logs, starts the feed, finishes and yields
     * Uri.EMPTY. Each read re-reads intent.data, so after onNewIntent it reflects the newest
     * intent.
     */
    private val intentUri: Uri
        get() {
            var localIntentUri: Uri? = intent.data
            if (localIntentUri == null) {
                logger.w("Uri is null")
                openMainFeedActivity()
                localIntentUri = Uri.EMPTY
            }
            return localIntentUri
        }

    private fun handleActionForValidSession() {
        when {
            // Runs at once when a session is cached or the action needs none, and otherwise
            // fetches the session first.
            contentStore.currentUserSession != null || action.isValidWithoutUser() -> executeAction()
            else -> fetchCurrentUserAndExecuteAction()
        }
    }

    private fun executeAction() {
        if (action.isValid()) {
            setupAndExecuteAction(action)
        } else {
            // When this activity is the task root, the feed is started before finishing, and
            // otherwise the activity only finishes.
            openMainFeedActivityIfCurrentTaskIsRoot()
            val handleThroughChooser = hosts.any { intentUri.toString().contains(it) }
            if (handleThroughChooser) {
                DeepLinkLoggingUtils.logUnhandled(intentUri.toString(), isInternalLink)
                browser.launchAppChooserExcludingOwnApp(this, intentUri, feedNavigator.getFeedIntent(this))
            } else {
                DeepLinkLoggingUtils.logExternal(intentUri.toString(), isInternalLink)
                browser.openExternalLink(intentUri.toString())
            }
        }
    }

    private fun openMainFeedActivityIfCurrentTaskIsRoot() {
        if (isTaskRoot) {
            openMainFeedActivity()
        } else {
            finish()
        }
    }

    private fun openMainFeedActivity() {
        startActivity(feedNavigator.getFeedIntent(this))
        finish()
    }

    private fun setupAndExecuteAction(action: IDeepLinkAction) {
        logger.v(String.format("Executing command: %s", action))
        // The action calls this when done. The (0, 0) override runs after finish has already set
        // its slide transition, so it replaces that transition.
        action.deepLinkExecutionListener = { shouldRunExitAnimation ->
            finish()
            if (shouldRunExitAnimation) {
                overridePendingTransition(0, 0)
            }
        }
        // Intent extras, including the INTERNAL flag, are handed to the action.
        action.bundle = intent.extras
        action.execute(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes intentUri and later extras reads use the new one, but no
        // action is rerun here.
        setIntent(intent)
    }

    override fun finish() {
        super.finish()
        // Only external links get the slide transition on exit.
        if (!isInternalLink) {
            overridePendingTransition(R.anim.slide_in_from_full_right, R.anim.slide_out_to_full_left)
        }
    }

    companion object {
        const val DeepLinkMarketingHost: String = "link.ms.email.example"
        const val INTERNAL: String = "INTERNAL"
        @JvmStatic
        fun createIntentWithUri(context: Context?, uri: Uri?): Intent {
            val intent = Intent(context, DeepLinkActivity::class.java)
            intent.data = uri
            intent.putExtra(INTERNAL, true)

            return intent
        }
    }
}

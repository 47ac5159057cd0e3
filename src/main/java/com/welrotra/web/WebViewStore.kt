/*
 * Builds a WebView that loads the web endpoint's session page and, once a page on that origin
 * finishes loading, passes the stored access and ID tokens to it through a JavaScript call.
 * setupWebViews runs the token-expiry check on an IO thread, then creates the WebView on the main
 * thread; the subscription is disposed when the caller's scope ends. The WebView client records
 * tracking events and sets authStore.webviewAuthCompleted as pages load or a failure URL is
 * requested.
 */
package com.welrotra.web

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.network.repository.AuthRepository
import com.welrotra.timber.getLogger
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Set up preauthenticated webviews
 */
class WebViewStore(
    val context: Context,
    val authStore: AuthStore,
    val authRepository: AuthRepository,
    val apiConfigurationManager: ApiConfigurationManager,
    val tracking: Tracking
) {
    private val webviewTracker: WebviewTracker = WebviewTracker(tracking)
    private val logger = getLogger()

    fun setupWebViews(scopeProvider: ScopeProvider) {
        // The merge completes only after the token check completes; if ensureAuthTokenNotExpired
        // throws, the error consumer logs it and no WebView is created.
        Completable.mergeArray(Completable.complete(), Completable.fromAction { authRepository.ensureAuthTokenNotExpired() })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
            .subscribe(Action {
                // Runs on the main thread, where Android requires WebViews to be created and used.
                createAuthenticatedWebView()
            }, Consumer<Throwable> {
                logger.e(it, "Failed to prepare preauthenticated webview")
            })
    }

    private fun createAuthenticatedWebView() {
        val authUrl = apiConfigurationManager.apiConfiguration.webEndpoint.makeUrl(AUTH_PATH)
        // Parsed once so that onPageFinished can compare each finished URL's origin against it.
        val authUri = Uri.parse(authUrl.toString())
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            webChromeClient = object : WebChromeClient(){}
            webviewTracker.webviewScreenLaunched()
            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A null request gives the string "null", which falls through as an allowed
                    // navigation; returning true cancels loading the failure URL.
                    if (request?.url.toString().startsWith(AUTHENTICATION_FAILED)) {
                        authStore.webviewAuthCompleted = false
                        webviewTracker.webviewFailedToAuthenticate()
                        return true
                    }

                    // If the user is allowed to continue with the request
                    // track the webview as authenticated
                    webviewTracker.webviewAuthenticated()
                    // False lets the WebView load the URL itself, so every non-failure navigation
                    // is tracked as authenticated.
                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // After the webview page has loaded, send authentication credentials over
                    // to the service.
                    if (view != null && isSameOrigin(url, authUri)) {
                        // trimMargin strips everything up to each leading "|", leaving a single
                        // call to the page's loginWithoutRedirect function.
                        val jsCode = """
                                    |loginWithoutRedirect({
                                    |   "access_token": "${authStore.accessToken}",
                                    |   "id_token": "${authStore.idToken}",
                                    |   "session_type": "cookie"
                                    |});""".trimMargin()
                        view.evaluateJavascript(jsCode, ValueCallback<String> {})
                    }
                    // Runs for every finished page, whether or not its origin matches, so a later
                    // finished page sets this back to true after a failure set it false.
                    authStore.webviewAuthCompleted = true
                }
            }
        }

        webView.loadUrl(authUrl.toString())
    }

    private fun isSameOrigin(url: String?, origin: Uri): Boolean {
        if (url == null) return false
        val uri = Uri.parse(url)
        return uri.scheme.equals(origin.scheme, ignoreCase = true) &&
            uri.host.equals(origin.host, ignoreCase = true) &&
            uri.port == origin.port
    }

    companion object {
        const val AUTH_PATH = "/embedded_webview/session"
        /**
         * Matched as a prefix, so any path or query after it also counts as a failure.
         */
        const val AUTHENTICATION_FAILED = "com.welrotra://authentication.failed"
    }
}

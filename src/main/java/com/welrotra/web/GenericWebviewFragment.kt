/*
 * Hosts a WebView screen driven by a WebviewConfig read from the fragment arguments, and can sign
 * the web session in with the app's tokens before showing the requested page. onCreate reads the
 * config, titles and location permission, onCreateView inflates the layout, and onActivityCreated
 * installs settings, clients and JavaScript interfaces before prepareAndLoad resolves the url and
 * either loads it or loads the auth page first. When the auth page finishes, injected script
 * redirects to startUrl, and the next finished page marks the web session as authenticated in
 * authStore. In-page navigation passes through shouldOverrideUrlLoading, which hands urls to
 * native routes, the external browser or loadNext, whose urlStack is popped again by
 * onBackPressed. The view must exist before setupWebview runs, because every setup step looks the
 * WebView up with requireView.
 */
package com.welrotra.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.welrotra.activity.LifecycleFragment
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.navigation.ScreenLayout
import com.welrotra.core.app.AppVersionUtil
import com.welrotra.deeplink.UrlRouter
import com.welrotra.exception.NetworkException
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.network.cookie.WelrotraCookieManager
import com.welrotra.network.repository.AuthRepository
import com.welrotra.profileswitcher.ProfileSwitcherPresenter
import com.welrotra.profileswitcher.ProfileSwitcherViewModel
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.welrotra.util.AppFlavorUtil
import com.welrotra.util.Permission
import com.welrotra.util.StringUtil
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterface
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.welrotra.webview.R
import com.uber.autodispose.AutoDispose
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.Stack

/**
 * Open so subclasses can replace prepareAsync, getUserAgent, onFinishedLoading and onBackPressed.
 * The lateinit services below are read from onCreate onward (tracking is used there first), so
 * each must be assigned before then or access throws UninitializedPropertyAccessException.
 */
open class GenericWebviewFragment : LifecycleFragment() {

    lateinit var tracking: Tracking
    lateinit var apiConfigurationManager: ApiConfigurationManager
    lateinit var preferenceStore: PreferenceStore
    lateinit var authStore: AuthStore
    lateinit var authRepository: AuthRepository
    lateinit var webviewJsInterfaceRegistry: WebviewJavascriptInterfaceRegistry
    lateinit var feedNavigator: FeedNavigator
    lateinit var deeplinkNavigator: DeeplinkNavigator
    lateinit var urlRouter: UrlRouter
    lateinit var browser: Browser
    lateinit var appVersionUtil: AppVersionUtil
    lateinit var profileSwitcherPresenter: ProfileSwitcherPresenter

    @Suppress("VariableNaming")
    protected val logger: NDTimber.Tree = getLogger()

    /**
     * Assigned in onCreate from the "extra_config" argument; every later lifecycle step and
     * WebView callback reads it.
     */
    lateinit var webviewConfig: WebviewConfig
    /**
     * Shown in the toolbar only through refreshToolbar; filled from the config in
     * extractTitlesFromConfig or from the page in onReceivedTitle.
     */
    var pageTitle = ""
    var pageSubtitle = ""
    /**
     * Holds the url the WebView was on before each loadNext call; onBackPressed pops one entry per
     * goBack, and the router receives it as well.
     */
    private val urlStack = Stack<String>()
    /**
     * Set once the auth page is loaded; while true, onReceivedTitle skips toolbar refreshes, and
     * the next onFinishedLoading records the web session as authenticated.
     */
    var authenticationInitiated = false
    /**
     * Set by loadPage to the resolved url; used as the redirect target after authentication, as
     * the single-page-app home in onBackPressed and for the groups check.
     */
    private var startUrl: String = ""
    lateinit var webviewTracker: WebviewTracker
    /**
     * Only onRequestPermissionsResult changes it; until then it is false and page geolocation
     * requests are denied.
     */
    private var mGeolocationGranted = false
    /**
     * Pending page callback from onShowFileChooser; onActivityResult answers it and then clears
     * it.
     */
    private var currentFileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Assigned by handleRefreshTokenResult; shouldOverrideUrlLoading reads it, so it must be set
     * before a link reaches the profile switcher check.
     */
    private lateinit var profileSwitcherViewModel: ProfileSwitcherViewModel

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     * Messages come from requestFocusNodeHref in onCreateWindow, whose data bundle carries the
     * link under "url"; returning true marks the message as handled.
     */
    val urlHandler = Handler(
        Handler.Callback { message ->
            val url = message.data.get("url") as String
            browser.openExternalLink(url)
            true
        }
    )

    /**
     * mergeArray completes only after both the subclass preparation and the token check complete,
     * and both are subscribed on the io scheduler. loadPage then runs on the main thread. If
     * either fails, the error is logged and no page is loaded. AutoDispose drops the callbacks
     * once the fragment's lifecycle ends.
     */
    private fun prepareAndLoad() {
        Completable.mergeArray(prepareAsync(), Completable.fromAction { authRepository.ensureAuthTokenNotExpired() })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(this))
            .subscribe(
                { loadPage() },
                { e -> logger.e(e, "Failed to prepare webview") }
            )
    }

    /**
     * The order matters: setupWebview needs the inflated view, and it must finish before
     * prepareAndLoad so that the settings, clients and interfaces are in place before the first
     * load.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The action bar is configured only when the host is a GenericWebviewActivity; other hosts
        // are left unchanged.
        lifecycleActivity
            .takeIf { it is GenericWebviewActivity }
            ?.let { (it as GenericWebviewActivity).setupActionBar() }

        setupWebview()
        prepareAndLoad()
        webviewTracker.webviewScreenReady()

        // Reads the "is" query parameter of the configured url. For example,
        // "...?is=create_new_page" forces a token refresh with ensureAuthTokenNotExpired(true)
        // before the switcher is set up. Any other value, or none, sets it up at once.
        val isParam = getIsParam()
        // Newly created pages need a fresh token before the profile switcher is set up
        if (isParam == "create_new_page" || isParam == "casual_new_page") {

            Completable.fromAction {
                authRepository.ensureAuthTokenNotExpired(true)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Any>(this))
                .subscribe(
                    {
                        // The profile switcher is set up on success and on failure alike, so a
                        // failed refresh still gets a switcher.
                        handleRefreshTokenResult()
                    },
                    { e ->
                        logger.e(e, "Failed to refresh token for webview")
                        handleRefreshTokenResult()
                    }
                )
        } else {
            // Runs synchronously on the main thread here, before prepareAndLoad's load callback
            // can arrive.
            handleRefreshTokenResult()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Runs before any page is loaded by this fragment.
        WelrotraCookieManager.clearActiveProfileIdCookie()

        webviewTracker = WebviewTracker(tracking)
        webviewTracker.webviewScreenLaunched()

        // The !! throws if arguments are missing or lack "extra_config", so any caller must supply
        // a WebviewConfig under that key.
        webviewConfig = arguments?.getParcelable<WebviewConfig>("extra_config")!!

        // A request is made only when the config asks for location and the permission is not yet
        // held. The answer arrives in onRequestPermissionsResult under
        // LOCATION_PERMISSION_REQUEST.
        if (webviewConfig.useLocationServices && context != null) {
            val context = requireContext()
            if (!Permission.isAlreadyGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Permission.request(this, Manifest.permission.ACCESS_FINE_LOCATION, LOCATION_PERMISSION_REQUEST)
            }
        }

        // Titles are resolved before the view exists, so the first refreshToolbar in onResume
        // already has them.
        extractTitlesFromConfig()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A toolbarStyle of exactly 0 picks the title_shout layout; any other value picks the
        // standard one.
        val view = inflater.inflate(
            if (webviewConfig.toolbarStyle == 0) R.layout.fragment_generic_webview_title_shout
            else R.layout.fragment_generic_webview,
            container,
            false
        )
        // Only configs carrying a miniComposerUri show the CTA button. The view event is tracked
        // on every view creation, with scope, content_id and container_id taken from that uri's
        // query.
        webviewConfig.miniComposerUri?.let { miniComposerUri ->
            val ctaButton = view.findViewById<Button>(R.id.cta_button)
            ctaButton.visibility = View.VISIBLE

            val trackingParams = mapOf("scope" to miniComposerUri.getQueryParameter("scope"),
                "content_id" to miniComposerUri.getQueryParameter("content_id"),
                "content_type" to "news_article_link",
                "container_id" to miniComposerUri.getQueryParameter("container_id")
            )

            tracking.trackView(StaticTrackingView.APP_BROWSER_LINK_VIEW, trackingParams)

            // A click does nothing when the fragment has no context. Otherwise it tracks the
            // submit, appends launch_custom_web_view=false (for example "...?scope=s" becomes
            // "...?scope=s&launch_custom_web_view=false"), opens that deep link and finishes the
            // host activity.
            ctaButton.setOnClickListener {
                context?.let { context ->
                    tracking.trackClick(
                        StaticTrackingAction.APP_BROWSER_LINK_SUBMIT,
                        trackingParams
                    )
                    val uriBuilder = miniComposerUri.buildUpon()
                    uriBuilder.appendQueryParameter("launch_custom_web_view", "false")
                    val builtUri = uriBuilder.build()
                    startActivity(deeplinkNavigator.createDeepLinkIntentWithUri(context, builtUri))
                    lifecycleActivity?.finish()
                }
            }
        }
        return view
    }

    /**
     * Returns null when the configured url has no "is" parameter.
     */
    private fun getIsParam(): String? {
        val uri = Uri.parse(getUrlFromConfig())
        return uri.getQueryParameter("is")
    }

    /**
     * The profile id is chosen in order: the "apid" cookie, then the active_page_id query
     * parameter of the configured url, then authStore.activeProfileId, else "". For example, with
     * no cookie and "...?active_page_id=42", the id is "42". Any exception during the lookup also
     * gives "".
     */
    private fun handleRefreshTokenResult() {
        var id = try {
            WelrotraCookieManager.getCookie(apiConfigurationManager.apiConfiguration, "apid")
                ?: Uri.parse(getUrlFromConfig()).getQueryParameter("active_page_id")
                ?: authStore.activeProfileId
                ?: ""
        } catch (e: Exception) {
            ""
        }

        // The view model returned here is the one later passed to
        // urlRouter.showProfileSwitcherIfMatching.
        profileSwitcherViewModel = profileSwitcherPresenter.setupProfileSwitcher(this, id)
    }

    /**
     * RESULT_OK is set on the host before any finish when startUrl contains "/g/". The mini
     * composer cancel click is tracked before navigating.
     */
    open fun onBackPressed() {
        if (isGroupsWebviewUrl(startUrl)) {
            requireActivity().setResult(Activity.RESULT_OK)
        }

        webviewConfig.miniComposerUri?.let {
            tracking.trackClick(
                StaticTrackingAction.APP_BROWSER_LINK_CANCEL,
                mapOf("scope" to it.getQueryParameter("scope"),
                    "content_id" to it.getQueryParameter("content_id"),
                    "content_type" to "news_article_link",
                    "container_id" to it.getQueryParameter("container_id")
                )
            )
        }

        val webView = requireView().findViewById<WebView>(R.id.webview)
        // For single-page apps, the current url is compared as a string with startUrl. For
        // example, with start ".../app" and current ".../app#/detail", the WebView goes back; on
        // the start url, or with no history, the activity finishes. urlStack is not touched in
        // this branch.
        if (webviewConfig.singlePageApp) {
            val originUrl = Uri.parse(startUrl)
            val currentUrl = webView?.url?.let { Uri.parse(webView.url) } ?: originUrl
            val singlePageOnExpectedUrl = currentUrl.toString() == originUrl.toString()

            if (webView?.canGoBack() == true && !singlePageOnExpectedUrl) {
                webView.goBack()
            } else {
                lifecycleActivity?.finishAfterTransition()
            }
        } else {
            // dismissAllPagesOnButtonPressed always finishes. Otherwise the WebView goes back only
            // when both its history and urlStack are non-empty, which keeps urlStack in step with
            // the pages loadNext pushed.
            if (webviewConfig.dismissAllPagesOnButtonPressed) {
                lifecycleActivity?.finish()
            } else if (webView?.canGoBack() == true && !urlStack.isEmpty()) {
                urlStack.pop()
                webView.goBack()
            } else {
                lifecycleActivity?.finishAfterTransition()
            }
        }
    }

    /**
     * This runs on every resume, not only the first. In modal or hidden-action-bar mode it hides
     * the toolbar and progress bar and makes the WebView background transparent. Titles are then
     * reapplied.
     */
    override fun onResume() {
        super.onResume()
        if (webviewConfig.showAsModal || webviewConfig.hideActionBar) {
            requireView().findViewById<ScreenLayout>(R.id.screen_layout)?.toolbar?.visibility = View.GONE
            requireView().findViewById<ScreenLayout>(R.id.screen_layout)?.progressBar?.visibility = View.GONE
            context?.let {
                requireView().findViewById<WebView>(R.id.webview).setBackgroundColor(ContextCompat.getColor(it, R.color.blocks_transparent))
            }
        }
        refreshToolbar()
    }

    /**
     * Returns the url to load in the webview.
     *
     * For now, it's either `fullUrl` or if that's not specified then
     * `webEndpoint` + `pathSegment`.
     *
     * The url is passed through [StringUtil.sanitizeUrlForWebview]
     */
    private fun getUrlFromConfig(): String {
        // Return a blank page if both fullUrl and pathSegment are not specified
        if (webviewConfig.fullUrl.isNullOrBlank() && webviewConfig.pathSegment == null)
            return URL_BLANK

        // An empty fullUrl means the url is built from the API web endpoint and pathSegment;
        // otherwise fullUrl is used as given.
        val url = if (webviewConfig.fullUrl.isNullOrEmpty()) {
            apiConfigurationManager.apiConfiguration
                .webEndpoint
                .makeUrl(webviewConfig.pathSegment)
                .toString()
        } else {
            webviewConfig.fullUrl as String
        }

        // Sanitizing is skipped only when skipUrlSanitation is set; loadNext follows the same rule
        // for later links.
        return if (!webviewConfig.skipUrlSanitation)
            StringUtil.sanitizeUrlForWebview(url)
        else url
    }

    /**
     * A blank url is logged and a toast shown, but loading still proceeds with "about:blank".
     */
    private fun loadPage() {
        val url = getUrlFromConfig()
        if (url == URL_BLANK) {
            logger.e("No url provided to webview")
            Toast.make(requireContext(), R.string.loading_error, Toast.Duration.LONG).show()
        }
        // Set before either branch, so the post-auth redirect in authenticateIfNeeded has a
        // target.
        startUrl = url

        // The page loads directly when the web session is already authenticated or the config does
        // not need auth; otherwise the auth page is loaded first.
        if (authStore.webviewAuthCompleted || !webviewConfig.needsAuth) {
            requireView().findViewById<WebView>(R.id.webview).loadUrl(url)
        } else {
            initiateAuthentication()
        }
    }

    /**
     * The flag is set before the load so the callbacks for the auth page already see it.
     * onPageFinished on that page then calls authenticateIfNeeded.
     */
    private fun initiateAuthentication() {
        authenticationInitiated = true
        requireView().findViewById<WebView>(R.id.webview).loadUrl(apiConfigurationManager.apiConfiguration.webEndpoint.makeUrl(AUTH_PATH).toString())
    }

    /**
     * If the current page is the authentication page, authenticate and reload
     * the initial requested url so that the cookie gets set in the next request.
     *
     * @return true if we are on the auth page and authentication was initiated
     */
    private fun authenticateIfNeeded(view: WebView): Boolean {
        // The tokens go into a call to the page's loginAndRedirect function. JSONObject.quote
        // turns startUrl into a quoted, escaped JavaScript string literal; the tokens are inserted
        // between quotes as they are. The script result is ignored.
        if (isAuthUrl(view.url)) {
            view.evaluateJavascript(
                """
                |loginAndRedirect({
                |   "access_token": "${authStore.accessToken}",
                |   "id_token": "${authStore.idToken}",
                |   "session_type": "cookie"
                |}, ${JSONObject.quote(startUrl)});
                """.trimMargin()
            ) { }
            // Returning true keeps onFinishedLoading from running for the auth page, so completion
            // is recorded only on the page after the redirect.
            return true
        }
        return false
    }

    /**
     * Matches on the AUTH_PATH substring, then requires the same scheme and host
     * (case-insensitive) and the same port as the endpoint's auth url. Uri.port is -1 when absent,
     * so an explicit ":443" does not match an auth url without a port. An http url against an
     * https endpoint returns false.
     */
    private fun isAuthUrl(url: String?): Boolean {
        if (url?.contains(AUTH_PATH) != true) return false
        val authUri = Uri.parse(apiConfigurationManager.apiConfiguration.webEndpoint.makeUrl(AUTH_PATH).toString())
        val uri = Uri.parse(url)
        return uri.scheme.equals(authUri.scheme, ignoreCase = true) &&
            uri.host.equals(authUri.host, ignoreCase = true) &&
            uri.port == authUri.port
    }

    /**
     * Used only for logging in onPageCommitVisible.
     */
    private fun isLoginScreen(url: String?) = url?.contains(LOGIN_URL_SUBSTRING) == true

    /**
     * After authentication was initiated, any finished page sets authStore.webviewAuthCompleted,
     * which makes later loadPage calls skip the auth page. The scroll container is reset to the
     * top, and a null url is tracked as the string "null".
     */
    protected open fun onFinishedLoading(url: String?) {
        if (authenticationInitiated) {
            authStore.webviewAuthCompleted = true
            refreshToolbar()
        }
        view?.findViewById<NestedScrollView>(R.id.scrollview)?.scrollTo(0, 0)
        webviewTracker.webviewLoadedFully(authenticationInitiated, url ?: "null")
    }

    /**
     * Does nothing when the view or toolbar is absent.
     */
    fun refreshToolbar() {
        view?.findViewById<ScreenLayout>(R.id.screen_layout)?.toolbar?.apply {
            title = pageTitle
            subtitle = pageSubtitle
        }
    }

    /**
     * Unlike refreshToolbar, this throws through requireView when the fragment has no view.
     */
    fun setNavigationIcon(icon: Drawable?) {
        requireView().findViewById<ScreenLayout>(R.id.screen_layout)?.toolbar?.apply {
            navigationIcon = icon
        }
        refreshToolbar()
    }

    /**
     * The config title is used only when the page title is not taken from the web. A blank or null
     * title falls back to titleRes when it is above 0; for example, a null title with titleRes 0
     * leaves "". The subtitle follows the same pattern, but only when showSubtitle is set.
     */
    private fun extractTitlesFromConfig() {
        if (!webviewConfig.useTitleFromWeb) {
            pageTitle = webviewConfig.title ?: pageTitle
            if (pageTitle.isBlank() && webviewConfig.titleRes > 0) {
                pageTitle = getString(webviewConfig.titleRes)
            }
        }

        if (webviewConfig.showSubtitle) {
            pageSubtitle = webviewConfig.subtitle ?: pageSubtitle
            if (pageSubtitle.isBlank() && webviewConfig.subtitleRes > 0) {
                pageSubtitle = getString(webviewConfig.subtitleRes)
            }
        }
    }

    /**
     * Debugging and settings come before the clients and interfaces. Each step finds the WebView
     * through requireView.
     */
    private fun setupWebview() {
        enableDebuggingIfNeeded()
        setupWebviewSettings()
        setupChromeClient()
        setupWebviewClient()
        setupJavascriptInterfaces()
    }

    /**
     * Subclasses can return work that must finish before the first load. It is subscribed on the
     * io scheduler. The default completes at once.
     */
    protected open fun prepareAsync(): Completable {
        return Completable.complete()
    }

    /**
     * Multiple-window support makes the WebView call onCreateWindow for new-window links, while
     * scripts cannot open windows on their own.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebviewSettings() {
        requireView().findViewById<WebView>(R.id.webview).settings.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptCanOpenWindowsAutomatically = false
            setSupportMultipleWindows(true)
            domStorageEnabled = true
            userAgentString = this@GenericWebviewFragment.getUserAgent()
        }
    }

    /**
     * Appends the app name, version and tracking session id to the WebView's current agent, for
     * example "<default agent> Welrotra Agency release v<version> <session id>" in the agency
     * flavor. An agent that already contains "Welrotra" is returned unchanged, so the suffix is
     * never added twice.
     */
    protected open fun getUserAgent(): String {
        val currentUserAgent = requireView().findViewById<WebView>(R.id.webview).settings.userAgentString

        // User agent is already set for this payload, return it.
        if (currentUserAgent.contains("Welrotra")) {
            return currentUserAgent
        }

        val appName = "Welrotra" + if (AppFlavorUtil.isAgencyApp()) " Agency" else ""
        return "$currentUserAgent $appName release v${appVersionUtil.getApplicationVersionName(true)} " +
            tracking.sessionId
    }

    /**
     * Only debuggable builds turn on remote debugging. The switch is static and applies to every
     * WebView in the process.
     */
    private fun enableDebuggingIfNeeded() {
        if ((requireActivity().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            WebView.setWebContentsDebuggingEnabled(true)
    }

    private fun setupChromeClient() {
        requireView().findViewById<WebView>(R.id.webview).let { wv ->

            wv.webChromeClient = object : WebChromeClient() {
                // Grants or denies each origin according to the permission result. The third
                // argument retains that decision for the origin.
                override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
                    callback.invoke(origin, mGeolocationGranted, mGeolocationGranted)
                }

                // Any value below 100 counts as loading. Modal mode hides the WebView itself and
                // shows the modal progress bar until loading ends; otherwise the toolbar progress
                // bar shows the value and hides at 100.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Don't update if we don't have a view
                    if (getView() == null) return

                    val isLoading = newProgress < 100

                    if (webviewConfig.showAsModal) {
                        requireView().findViewById<View>(R.id.modal_progress_bar)?.visibility = if (isLoading) View.VISIBLE else View.GONE
                        wv.visibility = if (isLoading) View.GONE else View.VISIBLE
                    } else {
                        requireView().findViewById<ScreenLayout>(R.id.screen_layout)?.progressBar?.progress = newProgress

                        if (isLoading) {
                            requireView().findViewById<ScreenLayout>(R.id.screen_layout)?.progressBar?.visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<ScreenLayout>(R.id.screen_layout)?.progressBar?.visibility = View.GONE
                        }
                    }
                }

                // The subtitle falls back to the page url only while it is blank. While
                // authentication is in progress, titles are stored but not shown until
                // onFinishedLoading refreshes the toolbar.
                override fun onReceivedTitle(view: WebView, title: String) {
                    // Don't update if we don't have a view
                    if (getView() == null) return

                    if (webviewConfig.useTitleFromWeb) {
                        pageTitle = title
                    }

                    if (webviewConfig.showSubtitle && pageSubtitle.isBlank()) {
                        pageSubtitle = view.url ?: ""
                    }
                    if (!authenticationInitiated) refreshToolbar()
                }

                // Returning true tells the WebView that the callback will be answered later, in
                // onActivityResult.
                override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                    // Don't update if we don't have a view
                    if (view == null) return false

                    // The request code must match onActivityResult. The callback is kept until
                    // that result is delivered.
                    startActivityForResult(fileChooserParams?.createIntent(), GenericWebviewActivity.CHOOSE_FILE_REQUEST_CODE)
                    currentFileChooserCallback = filePathCallback
                    return true
                }

                // For image links, the href is sent to urlHandler and false is returned, so no
                // window is created. Otherwise a hit-test extra is opened in the external browser;
                // without one, a fresh WebView is handed back through the transport message. In
                // both of these cases true is returned.
                override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                    // Don't update if we don't have a view
                    if (getView() == null) return false

                    val clicked = view.hitTestResult
                    return if (clicked.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        // The link target is delivered to urlHandler
                        wv.requestFocusNodeHref(urlHandler.obtainMessage())
                        false
                    } else {
                        context?.let { context ->
                            clicked.extra?.let {
                                browser.openExternalLink(it)
                            } ?: resultMsg?.let {
                                // The new window gets its own WebViewClient before the url is loaded into it
                                val childView = WebView(context)
                                // Returning false keeps the child window's navigation inside the
                                // child WebView instead of handing it to the system.
                                childView.webViewClient = object : WebViewClient() {
                                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                                        return false
                                    }
                                }
                                val childWebView = resultMsg.obj as WebView.WebViewTransport
                                childWebView.webView = childView
                                resultMsg.sendToTarget()
                            }
                        }
                        true
                    }
                }

                // Confirming at once lets the page unload without showing a leave-page dialog.
                override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                    result?.confirm()
                    return true
                }
            }
        }
    }

    /**
     * A non-blank current url is pushed before loading, so onBackPressed can pop one entry per
     * goBack. Blank or missing urls are not pushed.
     */
    private fun loadNext(view: WebView?, nextUrl: String) {
        view?.url?.takeIf { it.isNotBlank() }?.let {
            urlStack.push(it)
        }
        if (webviewConfig.skipUrlSanitation)
            view?.loadUrl(nextUrl)
        else
            view?.loadUrl(StringUtil.sanitizeUrlForWebview(nextUrl))
    }

    /**
     * shouldOverrideUrlLoading checks in order: auth page handling, redirects, the close url, the
     * three router bottom sheets or switcher, routable urls, external urls, and finally an
     * in-place load.
     */
    private fun setupWebviewClient() {
        requireView().findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                // Triggers if during authentication a redirect in the responsibility of the webview is applied
                if (isAuthUrl(view?.url)) {
                    // AUTHENTICATION_FAILED is matched as a prefix, and the last path segment is
                    // parsed as the code. For example, ".../authentication.failed/401" gives 401,
                    // and a non-numeric segment gives 0. Resetting webviewAuthCompleted makes the
                    // next loadPage go through authentication again.
                    if (request?.url.toString().startsWith(AUTHENTICATION_FAILED)) {
                        authStore.webviewAuthCompleted = false
                        webviewTracker.webviewFailedToAuthenticate()
                        context?.let {
                            Toast.make(it, R.string.loading_error, Toast.Duration.LONG).show()
                        }
                        val code = try {
                            request?.url.toString().split("/").last().toInt()
                        } catch (e: Exception) {
                            0
                        }
                        logger.e(NetworkException(code, "Failed to authenticate webview"))
                        return true
                    }
                    // Any other navigation from the auth page counts as success, and returning
                    // false lets the WebView follow it, normally the redirect to startUrl.
                    webviewTracker.webviewAuthenticated()
                    // Do not intercept during authentication
                    return false
                }

                // Do not intercept redirects
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request?.isRedirect == true) {
                    return false
                }

                // The close url must match exactly. When this activity is the task root, the feed
                // is started before finishing.
                if (request?.url.toString() == CLOSE_WEBVIEW) {
                    requireActivity().let { activity ->
                        if (activity.isTaskRoot) {
                            startActivity(feedNavigator.getFeedIntent(activity))
                        }
                        activity.finish()
                    }
                    return true
                }

                // This flag from the config is passed to both canRoute and route.
                val openInExternalWebview = webviewConfig.linkRedirectsPointToCurrentWebView
                // Without a context nothing is routed or loaded, yet true is still returned, so
                // the navigation is cancelled.
                context?.let {
                    // Handle redirects manually, or note that we can't handle them
                    request?.url?.let { uri ->
                        if (urlRouter.showShareBottomSheetIfMatching(
                                requireActivity(), uri
                            )
                        ) {
                            // Each matcher below consumes the url when it handles it; the first
                            // match wins.
                            return true
                        }
                    }
                    request?.url?.let { uri ->
                        if (urlRouter.showProfileSwitcherIfMatching(
                                requireActivity(), profileSwitcherViewModel, uri
                            )
                        ) {
                            return true
                        }
                    }
                    request?.url?.let { uri ->
                        if (urlRouter.showRecommendationCommentBottomSheetIfMatching(
                                requireActivity(), it, uri
                            )
                        ) {
                            return true
                        }
                    }
                    // canRoute and route receive the same url, urlStack and flag, so the intent
                    // matches the check.
                    if (request?.url != null && urlRouter.canRoute(it, request.url, urlStack, openInExternalWebview)) {
                        // The UrlRouter knows how to handle this url
                        val intent = urlRouter.route(it, request.url, urlStack, openInExternalWebview)
                        feedNavigator.launchUrlRouterIntent(lifecycleActivity, view, intent)
                    } else if (Browser.shouldUseExternal(request?.url)) {
                        // Open the intent in an external browser
                        browser.openExternalLink(request?.url.toString())
                    } else {
                        // We can't figure out which Activity to use to handle this URL,
                        // so just rely on the WebView to load it
                        loadNext(view, request?.url.toString())
                    }
                }
                // The WebView never loads a non-auth, non-redirect request by itself; in-place
                // loads go through loadNext.
                return true
            }

            // The older overload treats every error as a page failure.
            override fun onReceivedError(view: WebView, errCode: Int, description: String, failingUrl: String) {
                showError()
            }

            override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
                // Only main-frame failures show an error; subresource failures are only tracked.
                if (req.isForMainFrame()) {
                    showError()
                } else {
                    webviewTracker.webviewFailedToLoad()
                }
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)

                // The auth page is excluded so "loaded" is tracked only for real content.
                if (!isAuthUrl(url)) {
                    webviewTracker.webviewLoaded(authenticationInitiated, url ?: "null")
                }

                if (isLoginScreen(url)) {
                    logger.i("WebView displayed a login screen")
                }
            }

            // A null view skips all post-load handling.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view ?: return

                // Continue with the regular onFinishedLoading flow if no secondary authentication is triggered
                if (!authenticateIfNeeded(view)) {
                    onFinishedLoading(url)
                }
            }
        }
    }

    /**
     * The registry gets the fragment and WebView before the close interface is added. The close
     * interface is exposed under the same name it reports from getInterfaceName.
     */
    @SuppressLint("JavascriptInterface")
    private fun setupJavascriptInterfaces() {
        requireView().findViewById<WebView>(R.id.webview).let { webview ->
            webviewJsInterfaceRegistry.setFragment(this)
            webviewJsInterfaceRegistry.initializeWebview(webview)
            webview.addJavascriptInterface(AndroidCloseInterface(), "AndroidCloseInterface")
        }
    }

    /**
     * On API 23 and below a load error falls back to onBackPressed, which goes back or finishes.
     * Newer versions only show a toast. Both track the failure.
     */
    private fun showError() {
        webviewTracker.webviewFailedToLoad()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            onBackPressed()
        } else {
            context?.let {
                Toast.make(it, R.string.loading_error, Toast.Duration.SHORT).show()
            }
        }
    }

    /**
     * Home either goes through the activity's back handling or finishes the activity. The super
     * result is returned in both cases.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            if (webviewConfig.allowWebviewBackstack) {
                lifecycleActivity?.onBackPressed()
            } else {
                lifecycleActivity?.finishAfterTransition()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result for the file chooser request answers the pending chooser callback. A
        // cancelled pick delivers null.
        if (requestCode == GenericWebviewActivity.CHOOSE_FILE_REQUEST_CODE) {
            // parseResult gives null for a cancelled pick. The callback is cleared so a later
            // result cannot answer it twice.
            val result = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            currentFileChooserCallback?.onReceiveValue(result)
            currentFileChooserCallback = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every fragment destruction, pairing with the setFragment and initializeWebview
        // calls in setupJavascriptInterfaces.
        webviewJsInterfaceRegistry.clear()
    }

    /**
     * Page scripts reach this as AndroidCloseInterface.closeActivity(), which finishes the host
     * activity when one is attached.
     */
    inner class AndroidCloseInterface : WebviewJavascriptInterface() {
        override fun getInterfaceName(): String {
            return "AndroidCloseInterface"
        }

        @Suppress("UnusedPrivateMember") // IntelliJ doesn't understand JavascriptInterface annotation
        @JavascriptInterface
        fun closeActivity() {
            lifecycleActivity?.finish()
        }
    }

    private fun isGroupsWebviewUrl(url: String): Boolean {
        // A plain substring test, so any url containing "/g/" anywhere counts.
        return url.contains("/g/")
    }

    // Request for permissions to be granted for location
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is read. An empty result array, as on a cancelled request, leaves
        // the flag unchanged.
        if (requestCode == LOCATION_PERMISSION_REQUEST && grantResults.isNotEmpty()) {
            mGeolocationGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): GenericWebviewFragment {
            return GenericWebviewFragment()
        }

        // activity result code for groups webview
        const val GROUPS_REFRESH_PAGE_RESULT_CODE = 1183

        // activity result code when member is muted
        const val REPORT_MEMBER_MUTED_RESULT_CODE = 1184

        // activity result code when member is reported
        const val REPORT_MEMBER_REPORTED_RESULT_CODE = 1185

        // resquest code for group member report
        const val REPORT_MEMBER_REQUEST_CODE = 101
        const val REPORT_GROUP_REQUEST_CODE = 1186

        /**
         * Request code for the location permission requested in onCreate and checked in
         * onRequestPermissionsResult.
         */
        const val LOCATION_PERMISSION_REQUEST = 100

        /**
         * String to detect in the webview url to detect if the member has been muted
         */
        const val REPORT_MEMBER_MUTED_EXTRA = "muted"

        /**
         * String to detect in the webview url to detect if the member has been reported
         */
        const val REPORT_MEMBER_REPORTED_EXTRA = "reported"

        /**
         * Matched as a prefix in shouldOverrideUrlLoading, followed by a path segment carrying the
         * failure code.
         */
        const val AUTHENTICATION_FAILED = "com.welrotra://authentication.failed"
        const val URL_BLANK = "about:blank"
        /**
         * Used both to build the auth url and to recognise it in isAuthUrl.
         */
        const val AUTH_PATH = "/embedded_webview/session"
        /**
         * Compared for exact string equality with the requested url.
         */
        const val CLOSE_WEBVIEW = "com.welrotra://document.close"
        const val LOGIN_URL_SUBSTRING = "login/?next="
    }
}

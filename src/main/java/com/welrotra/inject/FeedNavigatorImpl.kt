/*
 * Turns feed-related navigation requests into Android Intents or immediate activity launches. Most
 * methods either build an explicit Intent to a named activity and attach string-keyed extras, or
 * fill a WebviewConfig and let Browser produce the Intent for an internal web page. Other calls
 * are delegated to the chat and classifieds navigators, the deep link manager or the feed
 * repository. The class holds no state of its own beyond the injected collaborators. The one
 * shared side effect is in getGroupCreateFormIntent, which registers a JavaScript interface on the
 * shared registry while building its Intent.
 */
package com.welrotra.inject

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.welrotra.activity.DetailFeedActivity
import com.welrotra.activity.EmailInviteActivity
import com.welrotra.activity.GroupsDetailPageActivity
import com.welrotra.activity.InviteRedesignActivity
import com.welrotra.activity.MoreMenuActivity
import com.welrotra.activity.NearbyLeadsActivity
import com.welrotra.activity.PostcardActivity
import com.welrotra.config.LaunchControlStore
import com.welrotra.deeplink.DeepLinkManager
import com.welrotra.deeplink.DeepLinkPath
import com.welrotra.deeplink.IDeepLinkAction
import com.welrotra.deeplink.UrlRouter
import com.welrotra.exception.activity.OutdatedClientActivity
import com.welrotra.feed.R
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.geotagging.GeoTagDetailActivity
import com.welrotra.geotagging.GeoTagPickerActivity
import com.welrotra.moderation.activity.ModerationToolActivity
import com.welrotra.navigation.ChatNavigator
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.neighborhoods.BrowseNeighborhoodsActivity
import com.welrotra.network.ApiConstants
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.activities.FullscreenPhotoViewActivity
import com.welrotra.newsfeed.activities.MainFeedActivity
import com.welrotra.newsfeed.activities.UserLocationPermissionActivity
import com.welrotra.nux.NuxActivity
import com.welrotra.recommendations.activity.BusinessPageWebviewLauncher
import com.welrotra.share.Offer
import com.welrotra.share.Page
import com.welrotra.share.ShareContent
import com.welrotra.share.ShareUtils
import com.welrotra.share.ShareableContentType
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.web.Browser
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig
import com.welrotra.web.customwebviews.ChannelWebViewFragment
import com.welrotra.web.customwebviews.ModerationOptionsWebviewFragment
import com.welrotra.web.customwebviews.ReportMemberWebviewFragment
import com.welrotra.web.javascriptinterfaces.CreateGroupFormInterface
import com.welrotra.web.javascriptinterfaces.ModerationInterface
import com.welrotra.web.javascriptinterfaces.ReportMemberInterface
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry

import java.util.regex.Matcher

/**
 * Every dependency is injected and used read-only. The exception is interfaceRegistry, which
 * receives a new CreateGroupFormInterface registration on each group-create request.
 */
class FeedNavigatorImpl(
    private val browser: Browser,
    private val apiConfigurationManager: ApiConfigurationManager,
    private val interfaceRegistry: WebviewJavascriptInterfaceRegistry,
    private val deepLinkManager: DeepLinkManager,
    private val feedRepository: FeedRepository,
    private val classifiedsNavigator: ClassifiedsNavigator,
    private val chatNavigator: ChatNavigator,
    private val launchControlStore: LaunchControlStore,
    private val verificationBottomsheet: VerificationBottomsheet,
) : FeedNavigator {

    override fun launchOutdatedClient(context: Context) {
        OutdatedClientActivity.startActivity(context)
    }

    override fun launchUnauthorizedError(context: Context) {
        // The NUX screen is opened with a prefilled extra, AUTHORIZATION_ERROR set to true, so the
        // same activity can tell this entry apart from a normal onboarding start.
        val prefilledExtras = Bundle()
        prefilledExtras.putBoolean("AUTHORIZATION_ERROR", true)
        NuxActivity.startActivity(context, prefilledExtras)
    }

    override fun launchUrlRouterIntent(activity: FragmentActivity?, view: WebView?, intent: Intent) {
        // If activity is null, nothing is started and nothing is finished.
        activity?.startActivity(intent)
        // When view or its url is null, the safe call yields null and toString() turns it into the
        // text "null". That text never contains the path, so the activity is left open. The
        // calling activity is finished only when the web view currently shows the helloneighbor
        // embedded page.
        if (view?.url.toString().contains("/embedded_webview/helloneighbor")) {
            activity?.finish()
        }
    }

    override fun getIntentForBusinessHome(context: Context, id: String): Intent {
        return browser.getIntentForInternalLink(
            WebviewConfig().apply {
                // BUSINESS_HOME_PATH ends with "=", so the id is appended directly: id "42" gives
                // "/business-home/?active_page_id=42".
                pathSegment = BUSINESS_HOME_PATH + id
                hideActionBar = true
                singlePageApp = true
                linkRedirectsPointToCurrentWebView = true
            },
        ).also { intent ->
            // Start in a new task, clearing the existing one
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    override fun getIntentForBusinessWebviewWithPathSegment(context: Context, path: String?): Intent {
        return browser.getIntentForInternalLink(
            WebviewConfig().apply {
                // A null path falls back to the create-business page. Unlike the business home and
                // news page intents, no task-clearing flags are set here, so it opens on top of
                // the current task.
                pathSegment = path ?: "/create-business"
                hideActionBar = true
                singlePageApp = true
                linkRedirectsPointToCurrentWebView = true
            },
        )
    }

    override fun getIntentForNewsPage(context: Context, url: String): Intent {
        return browser.getIntentForInternalLink(
            WebviewConfig().apply {
                // The given url is used unchanged as the path segment. The config is the same
                // single-page, no-action-bar setup used for the business home.
                pathSegment = url
                hideActionBar = true
                singlePageApp = true
                linkRedirectsPointToCurrentWebView = true
            },
        ).also { intent ->
            // Start in a new task, clearing the existing one
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    override fun getNuxActivityIntent(context: Context): Intent {
        return Intent(context, NuxActivity::class.java)
    }

    override fun getFeedIntent(context: Context, storyId: String?): Intent {
        val intent = Intent(context, MainFeedActivity::class.java)
        // STORY_ID is added only for a non-null id. prefetchFeed reads the same key, so an intent
        // from this method without a story yields a null story id there.
        storyId?.let { intent.putExtra("STORY_ID", it) }
        return intent
    }

    override fun getFeedDetailIntent(context: Context, postMatcher: Matcher): Intent {
        // The matcher, target activity, the STORY_ID extra key and a false flag are passed to
        // UrlRouter, which builds the intent from the matched id.
        return UrlRouter.getIntentWithId(
            context,
            postMatcher,
            DetailFeedActivity::class.java,
            "STORY_ID",
            false,
        )
    }

    override fun getReplyIntent(context: Context, id: String, gamPostId: String?): Intent =
        DetailFeedActivity.getReplyIntent(
            context,
            id,
            gamPostId,
        )

    override fun getFeedDetailIntent(
        context: Context,
        id: String,
        singleStory: Boolean,
    ): Intent {
        val extras = Bundle()
        // The NEWSFEED_TYPE extra is set only for a single story. Otherwise an empty bundle is
        // passed and DetailFeedActivity gets no feed type.
        if (singleStory) {
            extras.putInt("NEWSFEED_TYPE", ApiConstants.TopLevelContentType.SINGLE_STORY.id)
        }
        return DetailFeedActivity.getIntentForDetail(context, id, extras)
    }

    override fun createIntentForComment(context: Context, postId: String, commentId: String): Intent =
        DetailFeedActivity.createIntentForComment(context, postId, commentId)

    override fun prefetchFeed(intent: Intent) {
        // Reads the extras back from the intent. A missing STORY_ID gives null, and a missing
        // mark_post_read defaults to false before both are handed to the repository.
        feedRepository.prefetchFeed(
            intent.getStringExtra("STORY_ID"),
            intent.getBooleanExtra("mark_post_read", false),
        )
    }

    override fun getGroupCreateFormIntent(context: Context, entityUri: Uri): Intent {
        // The entity Uri is converted to a web view URL, and the page is titled with the
        // create-a-group string and shown as a modal.
        val config = WebviewConfig.withPathSegment(
            UrlRouter.passThroughUrlForWebView(entityUri, true),
            R.string.create_a_group,
            false,
        ).apply {
            showAsModal = true
        }
        // Registration happens before the intent is returned. Calling this method once per launch
        // adds one CreateGroupFormInterface per call to the shared registry.
        interfaceRegistry.register(CreateGroupFormInterface())
        return browser.getIntentForInternalLink(config)
    }

    override fun getChannelPageIntent(context: Context, channelMatcher: Matcher): Intent {
        // The matcher must already have matched, and group 1 must be present and numeric. A
        // missing group throws NullPointerException via !!, and non-digits throw
        // NumberFormatException. For example, group "123" yields the path
        // "/channels/123/?embedded_webview=true".
        val channelId = channelMatcher.group(1)!!.toLong()
        val path = WebUrlBuilder.format("/channels/%s/?embedded_webview=true", channelId)
        val config = WebviewConfig.withPathSegment(path, R.string.topics, false).apply {
            // The type field selects ChannelWebViewFragment as the fragment that hosts this page,
            // instead of the default one.
            type = ChannelWebViewFragment::class.java
        }
        return browser.getIntentForInternalLink(config)
    }

    override fun getBusinessesSectionIntent(context: Context, source: String?): Intent {
        // The source becomes an "is" query string. "nav" gives "/recommendations/?is=nav", while
        // null leaves the path as "/recommendations/".
        val isParam = if (source != null) "?is=$source" else ""
        val path = WebUrlBuilder.format("/recommendations/%s", isParam)
        return browser.getIntentForInternalLink(
            WebviewConfig.withPathSegment(
                path,
                R.string.nav_menu_businesses,
                false
            ).apply {
                toolbarStyle = 0
            }
        )
    }

    override fun getMoreMenuActivityIntent(context: Context): Intent {
        return Intent(context, MoreMenuActivity::class.java)
    }

    override fun getPrivateMessageIntent(context: Context, subject: String?, body: String?, recipientId: String?): Intent {
        // The activity class comes from chatNavigator. Null subject, body or recipientId are still
        // put as null extras. post_flow marks this as a direct private message.
        return Intent(context, chatNavigator.privateMessageActivityClass()).apply {
            putExtra("subject", subject)
            putExtra("body", body)
            putExtra("profileId", recipientId)
            putExtra("post_flow", ChatNavigator.PostFlow.PRIVATE_MESSAGE)
        }
    }

    override fun getPrivateMessageFromDirectoryIntent(context: Context, subject: String?, body: String?): Intent {
        // Same as the private message intent but without a profileId extra, and post_flow is set
        // to the directory variant.
        return Intent(context, chatNavigator.privateMessageActivityClass()).apply {
            putExtra("subject", subject)
            putExtra("body", body)
            putExtra("post_flow", ChatNavigator.PostFlow.PRIVATE_MESSAGE_FROM_DIRECTORY)
        }
    }

    override fun getFullscreenPhotoIntent(context: Context, photos: List<String>, photoPosition: Int): Intent {
        return FullscreenPhotoViewActivity.getIntentForActivity(context, photos, photoPosition)
    }

    override fun createIntentForContentSearchStory(context: Context, contentId: String): Intent {
        // Starts from the single-story detail intent and adds IS_SEARCH_CONTENT so the detail
        // screen can tell the story was opened from search.
        return DetailFeedActivity.createIntentForSingleStory(context, contentId).apply {
            putExtra("IS_SEARCH_CONTENT", true)
        }
    }

    override fun getModerationInterface(): Any {
        return ModerationInterface()
    }

    override fun applyParamsForModerationOptionsIntent(intent: Intent, uri: String, id: String, type: Int) {
        // Mutates the caller's intent in place, adding the URL, content id and numeric content
        // type under fixed keys. Nothing is returned.
        intent.putExtra("WEB_URL", uri)
        intent.putExtra("CONTENT_ID", id)
        intent.putExtra("CONTENT_TYPE", type)
    }

    override fun getModerationToolIntent(context: Context, contentId: String?): Intent {
        val intent = Intent(context, ModerationToolActivity::class.java)
        // PINNED_CONTENT_ID is added only when a content id is given. A null id opens the tool
        // with no pinned item.
        contentId?.let {
            intent.putExtra("PINNED_CONTENT_ID", it)
        }
        return intent
    }

    override fun getNearbyLeadsIntent(context: Context): Intent {
        val intent = Intent(context, NearbyLeadsActivity::class.java)
        // The feed type is fixed to NEARBY_LEADS, and the view source is hard-coded to the left
        // navigation menu label regardless of the caller.
        intent.putExtra(
            "NEWSFEED_TYPE",
            ApiConstants.TopLevelContentType.NEARBY_LEADS.id,
        )
        intent.putExtra("FEED_VIEW_SOURCE", "Left Navigation Menu")
        return intent
    }

    override fun launchBusinessPageWebview(context: Context, id: Long, name: String?) {
        BusinessPageWebviewLauncher.startWith(context, id)
    }

    override fun launchInterests(context: Context, initSource: String?, requestCode: Int) {
        // initSource is placed in the "is" query parameter, and the request code and context are
        // passed through to Browser with the topics title.
        browser.openInternalLinkWithRequestCode(
            WebviewConfig.withPathSegment(
                WebUrlBuilder.format("/channels/?embedded_webview=true&is=%s", initSource),
                R.string.topics,
                false,
            ),
            requestCode,
            context,
        )
    }

    override fun launchChannelWebviewFragment(
        channelId: Long,
        context: Context,
        initSource: String?,
        postId: Long?,
        requestCode: Int?,
    ) {
        // Opening is delegated to the fragment's own helper, which receives this navigator's
        // Browser.
        ChannelWebViewFragment.open(channelId, context, initSource, postId, requestCode, browser)
    }

    override fun launchForSaleSectionIntent(context: Context): Intent {
        // The section is always requested with "tab_bar" as its source.
        return classifiedsNavigator.getIntentForSection(context, "tab_bar")
    }

    override fun launchShareBottomSheet(uri: Uri, activity: FragmentActivity) {
        // The url, id and message query parameters are all required. If any is missing, or the url
        // matches neither content type, the method returns without showing anything.
        val sharePath = uri.getQueryParameter("url")
        val contentId = uri.getQueryParameter("id")
        val message = uri.getQueryParameter("message")
        sharePath?.let { share_url ->
            val contentType: ShareableContentType? = when {
                // Pages is tested before offers, so a url containing both substrings, such as
                // "/pages/offers/1", is shared as a Page.
                share_url.contains(TYPE_PAGES) -> Page()
                share_url.contains(TYPE_OFFERS) -> Offer()
                else -> null
            }
            if (contentId != null && message != null && contentType != null) {
                val shareContent = ShareContent(
                    contentId,
                    message,
                    contentType,
                    apiConfigurationManager.apiConfiguration.webEndpoint.makeUri("").toString(),
                )
                ShareUtils.createShareMenuForActivity(activity, shareContent, verificationBottomsheet, false)
            }
        }
    }

    override fun createActionFromUri(uri: Uri, isInternalLink: Boolean): IDeepLinkAction {
        return deepLinkManager.createActionFromUri(uri, isInternalLink)
    }

    override fun startFullMap(context: Context, geoTag: Parcelable) {
        // The cast requires a PostGeoTagModel. Any other Parcelable throws ClassCastException.
        GeoTagDetailActivity.startActivity(context, geoTag as PostGeoTagModel)
    }

    override fun launchMapPicker(context: Context) {
        GeoTagPickerActivity.startActivity(context)
    }

    override fun getReportMemberInterface(): Any {
        return ReportMemberInterface()
    }

    override fun getGroupsDetailPageIntent(
        context: Context,
        secureId: String?,
        groupId: String?,
        source: String?,
    ): Intent {
        val intent = Intent(context, GroupsDetailPageActivity::class.java)
        // secure_id and group_id are always put, even when null. init_source is added only when a
        // source is given.
        intent.putExtra("secure_id", secureId)
        intent.putExtra("group_id", groupId)
        source?.let { intent.putExtra("init_source", it) }
        return intent
    }

    override fun launchUserLocationPermission(context: Context) {
        UserLocationPermissionActivity.startActivity(context)
    }

    override fun getBrowseNeighborhoodsIntent(
        context: Context,
        slugName: String?,
        followDeeplink: Boolean,
        initSource: String,
    ): Intent =
        BrowseNeighborhoodsActivity.getIntent(context, slugName, followDeeplink, initSource)

    override fun getDeepLinkMapping(): List<Pair<String, String>> {
        // Produces one (name, demoUrl) pair per DeepLinkPath entry, in enum declaration order.
        return DeepLinkPath.values().toList().map { path -> Pair(path.name, path.demoUrl) }
    }

    override fun getPostCardIntent(context: Context): Intent {
        // The postcard screen is opened in its map flow through the shared POSTCARD_FLOW key.
        return Intent(context, PostcardActivity::class.java).putExtra(
            FeedNavigator.POSTCARD_FLOW,
            FeedNavigator.PostcardFlow.POSTCARD_MAP,
        )
    }

    override fun getEmailIntent(context: Context): Intent {
        // The launch-control flag chooses the screen. When enabled, EmailInviteActivity opens with
        // no extras; otherwise the invite redesign opens with its options bar hidden.
        return if (launchControlStore.isUpdatedEmailInvitationEnabled()) {
            Intent(context, EmailInviteActivity::class.java)
        } else {
            Intent(context, InviteRedesignActivity::class.java).putExtra(InviteRedesignActivity.HIDE_OPTIONS_BAR, true)
        }
    }

    override fun getDetailFeedActivityClass(): Class<DetailFeedActivity> = DetailFeedActivity::class.java

    override fun getInviteRedesignActivityClass(): Class<InviteRedesignActivity> = InviteRedesignActivity::class.java

    override fun getMainFeedActivityClass(): Class<MainFeedActivity> = MainFeedActivity::class.java

    override fun getModerationWebviewType(): Class<*> {
        return ModerationOptionsWebviewFragment::class.java
    }

    override fun getPostcardActivityClass(): Class<PostcardActivity> = PostcardActivity::class.java

    override fun getReportMemberWebviewFragmentInstance(): Any {
        // Returns the Class object of ReportMemberWebviewFragment typed as Any, not a fragment
        // object.
        return ReportMemberWebviewFragment::class.java
    }

    companion object {
        /**
         * TYPE_OFFERS and TYPE_PAGES are matched as plain substrings of the shared url, so any url
         * containing "pages" or "offers" anywhere qualifies.
         */
        const val BUSINESS_HOME_PATH = "/business-home/?active_page_id="
        const val TYPE_OFFERS = "offers"
        const val TYPE_PAGES = "pages"
    }
}

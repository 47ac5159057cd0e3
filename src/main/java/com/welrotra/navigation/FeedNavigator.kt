package com.welrotra.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.welrotra.deeplink.IDeepLinkAction
import java.util.regex.Matcher

interface FeedNavigator {
    /**
     * These are string keys for Intent extras, and writer and reader must use the same key.
     * Changing a value means extras written under the old key are no longer found.
     */
    companion object {
        const val NEWSFEED_TYPE = "NEWSFEED_TYPE"
        const val FEED_ORDERING_MODE = "feed_ordering_mode"
        const val POPULAR_POST_FEED_TOPIC = "popular_post_feed_topic"
        const val STORY_ID = "STORY_ID"
        const val POSTCARD_FLOW = "POSTCARD_FLOW"
        /**
         * This request code lets a result be matched in onActivityResult, so it must not collide
         * with other request codes used by the same activity.
         */
        const val CREATE_POST_REQUEST_CODE = 1
        const val ENTRY_POINT = "entry_point"
        const val SHOULD_SHOW_INVITE_SHARE = "should_show_invite_share"
        const val MARK_POST_AS_READ = "mark_post_read"
        const val CONTENT_ID = "content_id"
    }

    /**
     * Kotlin enums are Serializable, so a value can travel as an Intent extra. Renaming a constant
     * changes the name a reader sees.
     */
    enum class PostcardFlow {
        POSTCARD_MAP,
        POSTCARD_MESSAGE;
    }

    fun createIntentForContentSearchStory(context: Context, contentId: String): Intent = TODO()
    fun createIntentForComment(context: Context, postId: String, commentId: String): Intent = TODO()
    /**
     * When storyId is omitted, null is passed and the implementation receives no story.
     */
    fun getFeedIntent(context: Context, storyId: String? = null): Intent = TODO()
    fun getFeedDetailIntent(context: Context, id: String, singleStory: Boolean = false): Intent = TODO()
    /**
     * This overload takes a regex Matcher rather than an id. The caller must pass a matcher whose
     * find() or matches() succeeded, because group() throws IllegalStateException otherwise.
     */
    fun getFeedDetailIntent(context: Context, postMatcher: Matcher): Intent = TODO()
    fun getReplyIntent(context: Context, id: String, gamPostId: String?): Intent = TODO()

    fun getPostcardActivityClass(): Class<*> = TODO()

    fun getMainFeedActivityClass(): Class<*> = TODO()
    fun getDetailFeedActivityClass(): Class<*> = TODO()
    fun getInviteRedesignActivityClass(): Class<*> = TODO()

    fun getPrivateMessageIntent(context: Context, subject: String?, body: String?, recipientId: String?): Intent {
        TODO()
    }

    fun getFullscreenPhotoIntent(
        context: Context,
        photos: List<String>,
        photoPosition: Int = 0
    ): Intent {
        TODO()
    }

    fun startFullMap(context: Context, geoTag: Parcelable) {
        TODO()
    }

    fun launchForSaleSectionIntent(context: Context): Intent {
        TODO()
    }

    fun launchOutdatedClient(context: Context) {
        TODO()
    }

    fun launchUnauthorizedError(context: Context) {
        TODO()
    }

    fun launchMapPicker(context: Context) {
        TODO()
    }

    fun launchInterests(context: Context, initSource: String?, requestCode: Int) {
        TODO()
    }

    fun launchUserLocationPermission(context: Context) {
        TODO()
    }

    /**
     * Every parameter after context defaults to null. To give postId without initSource, a caller
     * must use a named argument, e.g. postId = 5L.
     */
    fun launchChannelWebviewFragment(
        channelId: Long,
        context: Context,
        initSource: String? = null,
        postId: Long? = null,
        requestCode: Int? = null
    ) {
        TODO()
    }

    /**
     * The channelMatcher needs the same successful-match precondition as the Matcher overload of
     * getFeedDetailIntent.
     */
    fun getChannelPageIntent(
        context: Context,
        channelMatcher: Matcher
    ): Intent {
        TODO()
    }

    fun getBusinessesSectionIntent(context: Context, source: String? = null): Intent {
        TODO()
    }

    fun getIntentForBusinessHome(context: Context, id: String): Intent {
        TODO()
    }

    fun launchBusinessPageWebview(context: Context, id: Long, name: String? = null) {
        TODO()
    }

    fun getPrivateMessageFromDirectoryIntent(context: Context, subject: String?, body: String?): Intent {
        TODO()
    }

    /**
     * All three ids default to null, so getGroupsDetailPageIntent(context) compiles. The
     * implementation must cope when every id is null.
     */
    fun getGroupsDetailPageIntent(
        context: Context,
        secureId: String? = null,
        groupId: String? = null,
        source: String? = null
    ): Intent {
        TODO()
    }

    fun getModerationWebviewType(): Class<*> {
        TODO()
    }

    fun getReportMemberWebviewFragmentInstance(): Any {
        TODO()
    }

    fun getIntentForBusinessWebviewWithPathSegment(context: Context, path: String? = null): Intent {
        TODO()
    }

    fun getEmailIntent(context: Context): Intent {
        TODO()
    }

    fun getModerationInterface(): Any {
        TODO()
    }

    fun getReportMemberInterface(): Any {
        TODO()
    }

    fun getNuxActivityIntent(context: Context): Intent {
        TODO()
    }

    fun getPostCardIntent(context: Context): Intent {
        TODO()
    }

    fun getNearbyLeadsIntent(context: Context): Intent {
        TODO()
    }

    /**
     * Unlike the initSource parameter of other members, this one is non-null, so callers must
     * supply a value.
     */
    fun getBrowseNeighborhoodsIntent(context: Context, slugName: String?, followDeeplink: Boolean, initSource: String): Intent {
        TODO()
    }

    fun launchShareBottomSheet(uri: Uri, activity: FragmentActivity) {
        TODO()
    }

    fun getModerationToolIntent(context: Context, contentId: String? = null): Intent {
        TODO()
    }

    fun getGroupCreateFormIntent(
        context: Context,
        entityUri: Uri
    ): Intent {
        TODO()
    }

    fun getIntentForNewsPage(context: Context, url: String): Intent {
        TODO()
    }

    fun getDeepLinkMapping(): List<Pair<String, String>> {
        TODO()
    }

    fun createActionFromUri(uri: Uri, isInternalLink: Boolean): IDeepLinkAction {
        TODO()
    }

    fun getMoreMenuActivityIntent(context: Context): Intent {
        TODO()
    }

    /**
     * Both activity and view are nullable, so an implementation must handle a call that passes
     * neither.
     */
    fun launchUrlRouterIntent(activity: FragmentActivity?, view: WebView?, intent: Intent) {
        TODO()
    }

    fun prefetchFeed(intent: Intent) {
        TODO()
    }

    /**
     * This member returns Unit, so any result must come from changing the passed intent or other
     * state.
     */
    fun applyParamsForModerationOptionsIntent(
        intent: Intent,
        uri: String,
        id: String,
        type: Int
    ) {
        TODO()
    }
}

/*
 * Builds and shows a bottom sheet of actions for a single post or comment, and routes whatever the
 * user picks. The caller first calls one of the two configure overloads, which fill the mutable
 * fields and set state, and then calls showDialog, which gets its entries from getOptions.
 * Server-supplied moderation options merge with local BasicPostOptions or CommentOptions entries,
 * and a click is dispatched by the type of its result. A moderation option either runs its
 * uiActions as posted ModerationUiAction runnables or opens a moderation web view for a result.
 * Factory holds the shared dependencies, so callers pass only the activity.
 */
package com.welrotra.dialog

import android.os.Handler

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.welrotra.activity.DetailFeedActivity
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.api.content.PostSubscriptionRepository
import com.welrotra.apiconfiguration.WelrotraServer
import com.welrotra.author.AuthorModel
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.detailNewsFeed.CommentOptions
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.PollModel
import com.welrotra.feedmodel.PostActionsModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.feedmodel.PostTopicModel
import com.welrotra.feedmodel.PresentationFeaturesModel
import com.welrotra.feedmodel.TaggedContentModel
import com.welrotra.feedmodel.TaggedInterestModel
import com.welrotra.media.MediaAttachment
import com.welrotra.moderation.BasicPostOptions
import com.welrotra.moderation.model.ModerationNode
import com.welrotra.moderation.model.ModerationOption
import com.welrotra.moderation.model.iconRes
import com.welrotra.moderation.model.position
import com.welrotra.moderation.runnable.ModerationUiAction
import com.welrotra.navigation.ChatNavigator
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.SettingsNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.web.Browser
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig
import com.welrotra.web.customwebviews.ModerationOptionsWebviewFragment
import com.welrotra.web.javascriptinterfaces.ModerationInterface
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry

class ModerationOptionsProvider(
  private val activity: FragmentActivity,
  private val contentStore: ContentStore,
  private val tracking: Tracking,
  private val feedTracking: FeedTracking,
  apiConfigurationManager: ApiConfigurationManager,
  private val postSubscriptionRepository: PostSubscriptionRepository,
  private val webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry,
  private val compositionNavigator: CompositionNavigator,
  private val settingsNavigator: SettingsNavigator,
  private val webUrlBuilder: WebUrlBuilder,
  private val browser: Browser,
  private val appConfigStore: AppConfigurationStore,
  private val chatNavigator: ChatNavigator,
  private val verificationBottomsheet: VerificationBottomsheet,
  private val launchControlStore: LaunchControlStore
) {

  /**
   * Taken once from the activity at construction and shared by every options object built below.
   */
  private val fragmentManager: FragmentManager = activity.supportFragmentManager

  /**
   * Read once at construction; every moderation URL built later uses this stored endpoint.
   */
  private val webServer: WelrotraServer = apiConfigurationManager.apiConfiguration.webEndpoint

  /**
   * The fields from here down are filled by configure and read lazily by the option getters, so
   * they must be set before showDialog or getOptions is called.
   */
  private var subject: String? = null
  private var body: String? = null
  private var markdownBody: String? = null
  private var attachments: List<MediaAttachment>? = emptyList()
  private var isBookmarked: Boolean = false

  private var actions: PostActionsModel? = null
  private var author: AuthorModel? = null
  private var feedModel: BasicPostFeedModel? = null
  private var feedFeatures: PresentationFeaturesModel? = null
  private var storyId: String? = null
  private var moderationNode: ModerationNode? = null
  private var comment: CommentModel? = null
  private var topic: PostTopicModel? = null
  /**
   * Stays null until a configure call; getOptions then falls back to the single no-options entry.
   */
  private var state: ModerationState? = null
  private var taggedInterest: TaggedInterestModel? = null
  private var taggedContent: List<TaggedContentModel>? = emptyList()
  private var poll: PollModel? = null
  private var socialShareMetadata: FeedItemShareMetadata? = null
  private var geoTag: PostGeoTagModel? = null
  private var onActionListener: OnActionListener? = null
  /**
   * Stays empty with type 0 until configured; the post overload uses the story id here, the
   * comment overload uses the comment's own id.
   */
  private var contentId = ""
  private var contentType = 0

  fun configure(
    feedFeatures: PresentationFeaturesModel,
    moderationNode: ModerationNode,
    actions: PostActionsModel,
    storyId: String,
    author: AuthorModel,
    subject: String,
    body: String,
    attachments: List<MediaAttachment>?,
    topic: PostTopicModel?,
    taggedInterest: TaggedInterestModel?,
    taggedContent: List<TaggedContentModel>?,
    poll: PollModel?,
    isBookmarked: Boolean,
    actionListener: OnActionListener,
    socialShareMetadata: FeedItemShareMetadata?,
    markdownBody: String?,
    geoTag: PostGeoTagModel?
  ) {
    this.feedFeatures = feedFeatures
    this.moderationNode = moderationNode
    this.actions = actions
    this.storyId = storyId
    this.author = author
    this.subject = subject
    this.body = body
    this.attachments = attachments
    this.topic = topic
    // POST makes getOptions merge moderation options with basic post options and sort them by
    // position.
    state = ModerationState.POST
    contentId = storyId
    contentType = ApiConstants.ContentType.POST.type
    onActionListener = actionListener
    this.taggedInterest = taggedInterest
    this.taggedContent = taggedContent
    this.poll = poll
    this.isBookmarked = isBookmarked
    this.socialShareMetadata = socialShareMetadata
    this.markdownBody = markdownBody
    this.geoTag = geoTag
  }

  /**
   * For a comment, storyId still holds the parent post's id, which the web view receives as
   * POST_ID_FOR_COMMENT and ModerationUiAction receives through initializeForComment.
   */
  fun configure(
    moderationNode: ModerationNode,
    comment: CommentModel,
    storyId: String,
    actionListener: OnActionListener
  ) {
    this.moderationNode = moderationNode
    this.comment = comment
    this.storyId = storyId
    contentId = comment.id
    onActionListener = actionListener
    contentType = ApiConstants.ContentType.COMMENT.type
    state = ModerationState.COMMENT
  }

  /**
   * The option list is computed once, when the sheet opens, and the callback only dispatches on
   * the result's type. NoOpOption matches no branch, so picking it does nothing.
   */
  fun showDialog() {
    activity.showBottomSheet(callback = {
      val result = it.result
      when (result) {
        is ModerationOption -> {
          // storyId!! throws if neither configure overload has run.
          handleModerationOptionSelection(
            result,
            storyId!!,
            getAuthor()
          )
        }
        is BasicPostOptions.Option -> {
          // The getter builds a fresh BasicPostOptions from the current fields; it is not the
          // instance that produced the dialog entries.
          basicPostOptions.handleSelectedResult(result)
        }
        is CommentOptions.Option -> {
          commentOptions.handleSelectedResult(result)
        }
      }
    }, options = getOptions())
  }

  /**
   * An empty list, including the case where state is null, becomes one NoOpOption labelled
   * no_options_available. The tracked count is that of the final list, so that case reports 1, not
   * 0.
   */
  fun getOptions(): List<BottomSheetOption> {
    val options = when (state) {
      ModerationState.POST -> getBasicPostWithModerationOptions()
      ModerationState.COMMENT -> commentWithModerationOptions
      else -> emptyList()
    }.ifEmpty { listOf(BottomSheetOption(NoOpOption, R.string.no_options_available)) }
    trackOptionCount(options.size)
    return options
  }

  private fun getBasicPostWithModerationOptions(): List<BottomSheetOption> {
    // sortedWith is stable, so on equal positions the moderation options stay ahead of the basic
    // post options.
    val options = moderationOptions + basicPostOptions.dialogOptions()
    return options.sortedWith(compareBy { it.position })
  }

  private val commentWithModerationOptions: List<BottomSheetOption>
    get() {
      // The session id is turned into a string before it is compared with the comment author's id.
      // With no session, currentUser is null.
      val currentUser = contentStore.currentUserSession?.id?.toString()
      val isCommentOwner = currentUser == comment!!.author.id
      val options = mutableListOf<BottomSheetOption>()
      // Users are not offered moderation of their own comments
      if (!isCommentOwner) {
        options.addAll(moderationOptions)
      }
      // Comment options are appended after the moderation options without sorting, unlike the post
      // path.
      options += commentOptions.dialogOptions()
      return options
    }

  /**
   * Records how many entries the sheet offered, tagged with the configured content id and type.
   */
  private fun trackOptionCount(count: Int) {
    val trackingExtras = HashMap<String, Any>(3)
    trackingExtras["content_id"] = contentId
    trackingExtras["content_type"] = contentType
    trackingExtras["option_count"] = count
    tracking.trackClick(StaticTrackingAction.MODERATION_REGISTER_OPTION_COUNT, trackingExtras)
  }

  /**
   * Built anew on each access. The !! on actions, storyId, subject, body and onActionListener
   * throw if only the comment overload has been called. Limited access counts as true only when a
   * session exists and says so.
   */
  private val basicPostOptions: BasicPostOptions
    get() = BasicPostOptions(
      activity,
      tracking,
      actions!!,
      storyId!!,
      subject!!,
      body!!,
      attachments,
      topic,
      taggedInterest,
      taggedContent,
      poll,
      onActionListener!!,
      compositionNavigator,
      settingsNavigator,
      fragmentManager,
      webUrlBuilder,
      contentStore.currentUserSession?.isLimitedAccess == true,
      isBookmarked,
      webviewJavascriptInterfaceRegistry,
      browser,
      author,
      appConfigStore.isNgcTopicPreferencesEnabled,
      socialShareMetadata,
      markdownBody,
      geoTag,
      feedFeatures,
      verificationBottomsheet,
      launchControlStore
    )

  /**
   * Also built anew on each access. comment!! throws unless the comment overload has run.
   */
  private val commentOptions: CommentOptions
    get() = CommentOptions(
      activity,
      comment!!,
      storyId!!,
      onActionListener!!,
      fragmentManager,
      verificationBottomsheet,
      contentStore.currentUserSession?.isLimitedAccess == true,
      launchControlStore.getRefactoredBusinessTaggingEnabled()
    )

  /**
   * A null node or a null options list yields an empty list. Each ModerationOption becomes its own
   * result, which lets showDialog recognise it by type.
   */
  private val moderationOptions: List<BottomSheetOption>
    get() = moderationNode?.options?.map {
      BottomSheetOption(
        result = it,
        label = it.title,
        imageRes = it.iconRes,
        position = it.position
      )
    } ?: emptyList()

  /**
   * A non-null uiActions list runs locally. Any other option opens the moderation web view at the
   * option's next node.
   */
  private fun handleModerationOptionSelection(
    moderationOption: ModerationOption,
    storyId: String,
    author: AuthorModel?
  ) {
    if (moderationOption.uiActions != null) {
      // The runnable is told it runs in a groups context only when the host is a
      // DetailFeedActivity.
      val isGroups = activity is DetailFeedActivity
      moderationOption.uiActions!!.forEach {
        // One runnable is built for each UI action string, each with the same content id, author
        // and activity.
        val action = ModerationUiAction(
          it,
          contentId,
          author,
          activity,
          postSubscriptionRepository,
          isGroups,
          feedTracking,
          chatNavigator
        )
        if (state == ModerationState.COMMENT) {
          // Comment actions also need the parent story id.
          action.initializeForComment(storyId)
        }
        // Handler() binds to the calling thread's looper. Posting defers each action until the
        // sheet callback returns, and the actions run in list order.
        Handler().post(action)
      }
    } else {
      // A missing nextNode falls back to REPORT_CONTENT. For example, a post with id p1 and no
      // nextNode gives the path moderation/REPORT_CONTENT/<contentType>/p1/?platform=android.
      val nextNode = moderationOption.nextNode ?: REPORT_CONTENT
      val endPoint = WebUrlBuilder.format(
        "moderation/%s/%s/%s/?platform=android",
        nextNode,
        contentType,
        contentId
      )
      // The full URL goes in the WEB_URL extra, while the relative endpoint is passed to
      // WebviewConfig as its path segment.
      val url = WebUrlBuilder(webServer).build(endPoint)
      val config = WebviewConfig.withPathSegment(
        endPoint,
        R.string.moderation_web_view_title,
        false
      )
      // Makes the browser host the page in the moderation-specific web view fragment.
      config.type = ModerationOptionsWebviewFragment::class.java
      // A new ModerationInterface is registered before the web view starts, so the page can reach
      // it.
      webviewJavascriptInterfaceRegistry.register(ModerationInterface())
      val intent = browser.getIntentForInternalLink(config)
        .putExtra("WEB_URL", url.toString())
        .putExtra("CONTENT_ID", contentId)
        .putExtra("CONTENT_TYPE", contentType)
        .putExtra("IS_COMMENT", state === ModerationState.COMMENT)
      // The author extras are added only when getAuthor found an author.
      if (author != null) {
        intent.putExtra(AUTHOR_ID_RESULT_KEY, author.id)
        intent.putExtra(AUTHOR_NAME_RESULT_KEY, author.name)
      }
      if (state === ModerationState.COMMENT) {
        intent.putExtra("POST_ID_FOR_COMMENT", storyId)
      }
      // The result is delivered to the hosting activity under request code 845, not to this class.
      activity.startActivityForResult(intent, REQUEST_CODE_MODERATION_WEB_VIEW)
    }
  }

  /**
   * The author is taken from the post fields first, then feedModel, then the configured comment,
   * and is null if none of them has one.
   */
  private fun getAuthor(): AuthorModel? = author ?: feedModel?.author ?: comment?.author

  /**
   * Records which configure overload ran last, and so which option set and web view extras apply.
   */
  enum class ModerationState {
    COMMENT,
    POST
  }

  /**
   * A placeholder result for the empty-sheet entry. No branch in showDialog handles it.
   */
  object NoOpOption : BottomSheetViewModel.Result

  /**
   * Holds the activity-independent dependencies so that one instance can create a provider for any
   * activity.
   */
  class Factory(
    private val contentStore: ContentStore,
    private val tracking: Tracking,
    private val feedTracking: FeedTracking,
    private val apiConfigurationManager: ApiConfigurationManager,
    private val postSubscriptionRepository: PostSubscriptionRepository,
    private val webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry,
    private val compositionNavigator: CompositionNavigator,
    private val settingsNavigator: SettingsNavigator,
    private val webUrlBuilder: WebUrlBuilder,
    private val browser: Browser,
    private val appConfigStore: AppConfigurationStore,
    private val chatNavigator: ChatNavigator,
    private val verificationBottomsheet: VerificationBottomsheet,
    private val launchControlStore: LaunchControlStore
  ) {
    /**
     * Each call returns a new provider with empty configuration, which still needs a configure
     * call.
     */
    fun create(activity: FragmentActivity): ModerationOptionsProvider {
      return ModerationOptionsProvider(
        activity,
        contentStore,
        tracking,
        feedTracking,
        apiConfigurationManager,
        postSubscriptionRepository,
        webviewJavascriptInterfaceRegistry,
        compositionNavigator,
        settingsNavigator,
        webUrlBuilder,
        browser,
        appConfigStore,
        chatNavigator,
        verificationBottomsheet,
        launchControlStore
      )
    }
  }

  /**
   * Keys, action names and the request code shared with the moderation web view and the UI action
   * handling.
   */
  companion object {
    val TAG: String? = ModerationOptionsProvider::class.java.canonicalName
    const val REPORT_CONTENT = "REPORT_CONTENT"
    const val IS_COMMENT_RESULT_KEY = "IS_COMMENT_RESULT"
    const val POST_ID_FOR_COMMENT_RESULT_KEY = "POST_ID_FOR_COMMENT_RESULT"
    const val CONTENT_ID_RESULT_KEY = "CONTENT_ID_RESULT"
    const val AUTHOR_ID_RESULT_KEY = "AUTHOR_ID_RESULT"
    const val AUTHOR_NAME_RESULT_KEY = "AUTHOR_NAME_RESULT"
    const val UI_ACTION_RESULT_KEY = "UI_ACTION_RESULT"
    /**
     * Must match the request code the host activity checks in its activity-result handling.
     */
    const val REQUEST_CODE_MODERATION_WEB_VIEW = 845
    const val UI_ACTION_SUBSCRIBE_AGENCY = "subscribe_agency"
    const val UI_ACTION_UNSUBSCRIBE_AGENCY = "unsubscribe_agency"
    const val UI_ACTION_PM_AUTHOR = "pm_author"
    const val UI_ACTION_MUTE_USER = "mute_user"
    const val UI_ACTION_UNMUTE_USER = "unmute_user"
    const val UI_ACTION_MUTE_POST = "mute_post"
    const val UI_ACTION_ENABLE_NOTIFICATIONS = "enable_notifications"
    const val UI_ACTION_DISABLE_NOTIFICATIONS = "disable_notifications"
  }
}

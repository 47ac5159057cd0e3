package com.welrotra.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.welrotra.analytic.Tracking
import com.welrotra.api.content.PostSubscriptionRepository
import com.welrotra.business.TaggingApi
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.command.Commander
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.inject.FeedComponent
import com.welrotra.navigation.BusinessOnboardingNavigator
import com.welrotra.navigation.ChatNavigator
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.ContactSyncNavigator
import com.welrotra.navigation.DigestNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.IntroPostNavigator
import com.welrotra.navigation.LeadsNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.navigation.RealEstateNavigator
import com.welrotra.navigation.SearchNavigator
import com.welrotra.navigation.SettingsNavigator
import com.welrotra.navigation.VerificationNavigator
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.recommendations.api.pages.PageRepository
import com.welrotra.store.ContentStore
import com.welrotra.timber.NDTimber
import com.welrotra.util.DeepLinkLoggingUtils
import com.welrotra.web.Browser
import com.squareup.otto.Bus
import java.util.concurrent.ThreadPoolExecutor

abstract class DeepLinkAction protected constructor(protected val uri: Uri) : IDeepLinkAction {

  protected lateinit var commander: Commander
  protected lateinit var bus: Bus

  lateinit var threadPoolExecutor: ThreadPoolExecutor
  lateinit var taggingApi: TaggingApi
  lateinit var compositionNavigator: CompositionNavigator
  lateinit var verificationNavigator: VerificationNavigator
  lateinit var searchNavigator: SearchNavigator
  lateinit var eventsNavigator: EventsNavigator
  lateinit var settingsNavigator: SettingsNavigator
  lateinit var businessOnboardingNavigator: BusinessOnboardingNavigator
  lateinit var digestNavigator: DigestNavigator
  lateinit var contentStore: ContentStore
  lateinit var pageRepository: PageRepository
  lateinit var profileNavigator: ProfileNavigator
  lateinit var feedRepository: FeedRepository
  lateinit var tracking: Tracking
  lateinit var classifiedRepository: ClassifiedRepository
  lateinit var classifiedsNavigator: ClassifiedsNavigator
  lateinit var chatNavigator: ChatNavigator
  lateinit var currentUserRepository: GQLCurrentUserRepository
  lateinit var realEstateNavigator: RealEstateNavigator
  lateinit var browser: Browser
  lateinit var feedNavigator: FeedNavigator
  lateinit var introPostNavigator: IntroPostNavigator
  lateinit var leadsNavigator: LeadsNavigator
  lateinit var contactSyncNavigator: ContactSyncNavigator
  lateinit var postSubscriptionRepository: PostSubscriptionRepository

  protected lateinit var launchControlStore: LaunchControlStore
  protected lateinit var appConfigurationStore: AppConfigurationStore

  /**
   * This may stay null. Readers treat a null bundle as carrying no routing extras.
   */
  override var bundle: Bundle? = null

  override var isInternalLink: Boolean = false

  /**
   * javaClass is the runtime subclass, so log lines are tagged with the concrete action type.
   */
  protected var logger = NDTimber.Forest.getLogger(javaClass)

  init {
    // Injection runs in the base initializer, before any subclass property initializers or init
    // blocks, so subclasses may use the injected fields from their own construction onward.
    FeedComponent.injector().inject(this)
    logger.d(String.format("DeepLinkUri: %s", uri.toString()))
  }

  /**
   * A general method to tell whether this [DeepLinkAction] instance exhibits any rules to prevent the executing
   * of the deep link. Override this to reject the current use case.
   */
  override fun isValid(): Boolean {
    // By default every link is accepted. Subclasses narrow this.
    return true
  }

  /**
   * A general method to tell whether this [DeepLinkAction] can be performed if
   * there is no current user signed in.
   */
  override fun isValidWithoutUser(): Boolean {
    // By default an action needs a signed-in user. Subclasses must opt in to run without one.
    return false
  }

  /**
   * This is a one-shot callback. Both start helpers invoke it once and then clear it.
   */
  override var deepLinkExecutionListener: ((Boolean) -> Unit)? = null

  /**
   * Whether this deep link action was routed thru a GCM notification
   */
  fun isRoutedFromGcm(): Boolean {
    // The property is copied to a local so the null check holds through the reads below, even if
    // the property is reassigned meanwhile.
    val bundle = bundle
    // A missing bundle or a missing key both count as not routed from GCM.
    if (bundle == null || !bundle.containsKey("routed_from_gcm_through_deeplink")) {
      return false
    }

    return bundle.getBoolean("routed_from_gcm_through_deeplink")
  }

  /**
   * Open Activity with Intent
   * if context belongs to an activity this Intent will be started in the current backstack
   * if context is anything else a new Task will be set up
   */
  protected fun startActivityForDeepLink(
          context: Context,
          launchIntent: Intent,
          skipAnimation: Boolean = false
  ) {
    // Extras and flags are applied before logging and starting, so the logged intent matches the
    // one that is launched.
    processIntent(launchIntent, context is Activity)
    DeepLinkLoggingUtils.logHandled(uri.toString(), launchIntent, isInternalLink)
    context.startActivity(launchIntent)
    // The listener runs only after startActivity returns without throwing. It is then cleared so a
    // second call on the same action does not notify it again.
    deepLinkExecutionListener?.invoke(skipAnimation)
    deepLinkExecutionListener = null
  }

  /**
   * Open Activity with Intents
   * if context belongs to an activity this Intent will be started in the current backstack
   * if context is anything else a new Task will be set up
   *
   * This creates a backstack the last element in the array beeing displayed and first being
   * resumed when the above pages finish
   */
  protected fun startActivitiesForDeepLink(context: Context, vararg intents: Intent) {
    // Unlike the single-intent path, the listener fires before anything is started and never asks
    // to skip the animation. It is cleared so it fires at most once per action.
    deepLinkExecutionListener?.invoke(false)
    deepLinkExecutionListener = null
    intents.forEach { processIntent(it, context is Activity) }
    // The last intent is logged because it is the one shown on top. Passing no intents throws
    // here, before any activity is started.
    DeepLinkLoggingUtils.logHandled(uri.toString(), intents[intents.size - 1], isInternalLink)
    context.startActivities(intents)
  }

  /**
   * A null intent is ignored, so no extras or flags are applied to it.
   */
  private fun processIntent(intent: Intent?, isActivityContext: Boolean) {
    if (intent == null) {
      return
    }
    // A GCM-routed link is tagged only as a notification open, even when it is not internal. Only
    // external links that did not come through GCM get the deep link marker and the action
    // description. The uri extra is added in every case.
    if (isRoutedFromGcm()) {
      intent.putExtra("FROM_GCM_NOTIFICATION", true)
    } else if (!isInternalLink) {
      intent.putExtra("IS_DEEP_LINK_ACTION", true)
      intent.putExtra("action", getDeepLinkActionDescription())
    }
    intent.putExtra("uri", uri)
    // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK. This
    // assignment replaces any flags the caller had already set on the intent; with an Activity
    // context the flags are left as given.
    if (!isActivityContext) {
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
  }

  /**
   * Returns a description of this deep link action, which should be a constant string key describing
   * and uniquely identifying the action. It is put into the launched intents as the `action` extra.
   */
  protected open fun getDeepLinkActionDescription(): String = ""

  /**
   * A shared post's link carries the post's share id as a path segment or query value; the server
   * resolves a share id wherever it takes a post id. Surrounding slashes and spaces are dropped.
   */
  protected fun toShareId(value: String): String = value.trim().trim('/')

  /**
   * This is the main method in a [DeepLinkAction] and should implement the actual action.
   */
  abstract override fun execute(context: Context)

  companion object {

    /**
     * Keys to the [Uri] fragment part name-value pairs.
     */
    const val DeepLinkActionPropertyMessageTo = "message_to"
    const val DeepLinkActionPropertyId = "id"
    const val DeepLinkActionPropertyTitle = "title"
    const val DeepLinkActionPropertyPageId = "page_id"

    const val DeepLInkActionModerationFeed = "moderation_feed"

    const val DeepLinkActionPropertyInteractionId = "interaction_id"

    const val DeepLinkActionPropertyLat = "lat"
    const val DeepLinkActionPropertyLng = "lng"

    const val DeepLinkActionPropertyGroup = "group"
    const val DeepLinkActionViewHelpLink = "view_help_link"
    const val DeepLinkActionViewHolidayMapPin = "view_holiday_map_pin"
    const val DeepLinkActionPropertyPinId = "pin_id"

    const val DeepLinkActionViewPost = "view_post"
    const val DeepLinkActionViewComment = "view_comment"
    const val DeepLinkActionViewEvent = "view_event"

    const val DeepLinkActionViewGroup = "view_group"
    const val DeepLinkActionViewEvents = "view_events"
    const val DeepLinkActionViewTopic = "view_topic"
    const val DeepLinkActionViewProfile = "view_profile"
    const val DeepLinkActionViewNeighborhood = "view_neighborhood"
    const val DeepLinkActionViewNewsFeed = "view_news_feed"
    const val DeepLinkActionViewNeighborhoodMap = "view_neighborhood_map"
    const val DeepLinkActionViewPrivateMessage = "view_private_message"
    const val DeepLinkActionVerify = "verify"
    const val DeepLinkActionInvite = "invite"
    const val DeepLinkActionRecommendBusiness = "recommend_business"
    const val DeepLinkActionDeactivate = "deactivate"
    const val DeepLinkActionProfilePhoto = "profile_photo"
    const val DeepLinkActionHelpMap = "help_map"
    const val DeepLinkActionTreatMap = "treat_map"
    const val DeepLinkActionPetDirectory = "pet_directory"
    const val DeepLinkActionNewsfeedPreferences = "newsfeed_preferences"
    const val DeepLinkActionEmailSettings = "email_settings"
    const val DeepLinkActionVoteMap = "vote_map"
    const val DeepLinkActionBusinessDelivery = "delivery"
    const val DeepLinkActionBusinessGiftCards = "gifts"
    const val DeepLinkActionPostFlowShare = "post_flow_share"
    const val DeepLinkActionCheerMap = "cheer_map"
    const val DeepLinkActionChannelsBulkJoin = "channels_bulk_join"
    const val DeepLinkActionNBFSurvey = "favorites"
    const val DeepLinkActionTrackMarketingLink = "track_marketing_link"
    const val DeepLinkActionEmergencyContacts = "emergency_contacts"
    const val DeepLinkClassifieds = "view_classified"
    const val DeepLinkClassifiedsSection = "view_classified_section"
    const val DeepLinkActionShowSellForGoodIntro = "forceShowIntro"

    /*
     * deeplink for reported content view
     */
    const val DeepLinkActionReportedContent = "reported_content"

    /*
     * define branch mobile share adoption deeplink
     */
    const val DeepLinkActionBranchMobileAdoption = "branch_mobile_adoption"

    /*
     * Deeplink from Ads.
     */
    const val DeepLinkActionViewSponsoredPost = "view_sponsored_post"

    /*
     * Weave Campaign Deep link
     */
    const val DeepLinkActionWeaveCampaign = "weave_campaign"

    // Body of message being sent in the group
    const val DeepLinkActionPropertyBody = "body"

    /*
     * welcome message deep link
     */
    const val DeepLinkActionWelcomeMessageToPrivateMessage = "welcome_message_to_private_message"

    const val DeepLinkActionPropertyCampaign = "campaign"

    const val DeepLinkActionNeighborhoodFavorites = "neighborhood_favorites"
    const val DeepLinkActionViewOffersSection = "view_offers_section"
    const val DeepLinkActionPropertyPromo = "promo"

    const val DeepLinkActionLikePost = "like_post"
    const val DeepLinkActionLikeComment = "like_comment"

    const val DeepLinkActionPrivateMessage = "private_message"

    /**
     * Deeplinks for role invitation
     */
    const val DeepLinkActionRoleInvitation = "role_invitation"

    /**
     * Deeplinks for unrecommending/untagging a business
     */
    const val DeepLinkActionUnrecommendAndUntagBusiness = "unrecommend_and_untag_business"

    /**
     * Keys to the [Uri] fragment part name-value pairs for deep link FOR_SALE_AND_FREE
     */
    const val DeepLinkActionPropertyClassified = "item"
    // Unlike the other keys, this one holds a path with a slash rather than a single segment.
    const val DeepLinkActionClassifiedsYourItems = "for_sale_and_free/your_items"
    const val DeepLinkActionViewClassifiedGrid = "grid"
    const val DeepLinkActionPropertyClassifiedMode = "view_mode"

    /**
     * Pet profile deep link
     */
    const val DeepLinkActionPetProfile = "pet_profile"

    /*
     * reset password deep link
     */
    const val DeepLinkActionResetPassword = "reset_password"

    const val DeepLinkActionGarageSaleMap = "garagesale"

    const val DeepLinkURLActionSourceUserIdKey = "action_source_user_id"

    const val DeepLinkURLLinkSourceUserIdKey = "link_source_user_id"

    const val DeepLinkActionPropertyModeration = "moderation"

    const val DeepLinkActionPropertySource = "init_source"
    const val DeepLinkActionPropertySourceDefaultValue = "deep_link"
    const val DeepLinkActionPropertyInitSource = "is"
    const val DeepLinkActionPropertyRecipientId = "recipient_id"
  }
}

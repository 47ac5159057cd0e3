/*
 * Shows a scrolling feed of posts for one scope: a top-level content type, a neighborhood, a group
 * detail page or moderation, chosen from the fragment arguments in onCreate. onCreate builds the
 * FeedViewModel and starts the load. onViewCreated builds the adapter and subscribes to the view
 * model: each FeedState passes through handleFeedStateChanged and getAdapterContent into the
 * adapter, and one-shot feed and ad events become toasts, bottom sheets, web views and intents.
 * onActivityCreated must run after onViewCreated, because it attaches scroll listeners, touch
 * listeners and the optional trackers to the view and adapter built there. Fields such as storyId,
 * refreshFeedAfterInterval and shouldRefreshFeedAfterScroll tie together touch handling, onResume
 * refreshes and scroll-to-top refreshes, while a bus listener feeds mute results back into the
 * adapter.
 */
package com.welrotra.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.activity.DetailFeedActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.activity.MoreMenuActivity
import com.welrotra.adapter.FeedRecyclerAdapter
import com.welrotra.ads.data.google.AdUtils
import com.welrotra.ads.data.google.AdUtils.checkNull
import com.welrotra.ads.data.google.AdUtils.getPixelClickThroughUrl
import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.ads.model.AdEvent
import com.welrotra.ads.model.AdType
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.PerformanceTracker
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.application.NavigationController
import com.welrotra.author.AuthorModel
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.avatarandreactions.RichReactionActionBar
import com.welrotra.blocks.bottomsheet.showGenericBottomSheet
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.pill.Pill
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.tooltips.CoachmarkUtil
import com.welrotra.command.MuteUnmutePostCommand
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.contentCreation.shared.utils.getMedia
import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaState
import com.welrotra.contentCreation.shared.viewmodel.SelectableMediaViewModel
import com.welrotra.core.mvrx.NoViewModel
import com.welrotra.core.recyclerview.RecyclerItemViewLayoutManager
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.detailNewsFeed.Scrollable
import com.welrotra.dialog.ModerationOptionsProvider
import com.welrotra.feed.R
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.FeedEventType
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.PollModel
import com.welrotra.feedmodel.PopularPostTopic
import com.welrotra.feedmodel.Position
import com.welrotra.feedmodel.PostActionsModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.feedmodel.PostTopicModel
import com.welrotra.feedmodel.PresentationFeaturesModel
import com.welrotra.feedmodel.ShareNuxStateModel
import com.welrotra.feedmodel.TaggedContentModel
import com.welrotra.feedmodel.TaggedInterestModel
import com.welrotra.gql.fromModel
import com.welrotra.groups.UserGroupsDetailPageUtil
import com.welrotra.libraries.groups.models.InviteActionsType
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.libraries.groups.models.isMember
import com.welrotra.media.MediaAttachmentModel
import com.welrotra.media.SelectableMedia
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.model.audience.NeighborhoodStats
import com.welrotra.model.audience.name
import com.welrotra.moderation.model.ModerationNode
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.FeedState
import com.welrotra.newsfeed.FeedViewModel
import com.welrotra.newsfeed.FeedViewModelFactory
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.newsfeed.model.AccountMessageBannerRecyclerViewItem
import com.welrotra.newsfeed.model.FeedIsLoadingRecyclerViewItem
import com.welrotra.newsfeed.model.PilotEngagementPromptRecyclerViewItem
import com.welrotra.newsfeed.model.UserGroupDetailPageHeaderRecyclerViewItem
import com.welrotra.newsfeed.model.UserGroupDetailPageInfoRecyclerViewItem
import com.welrotra.newsfeed.model.epoxy.FeedController
import com.welrotra.newsfeed.presenters.FeedBannerPresenter
import com.welrotra.newsfeed.viewHolders.BasicPostViewHolder
import com.welrotra.newsfeed.viewmodel.LightweightRecommendationViewModel
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository
import com.welrotra.share.ShareUtils
import com.welrotra.store.ContentStore
import com.welrotra.styledText.StandardIcon
import com.welrotra.util.MediaUtil
import com.welrotra.util.Permission
import com.welrotra.util.ScreenshotDetector
import com.welrotra.util.StringUtil
import com.welrotra.view.BottomNavigationPresenter
import com.welrotra.view.NDSwipeRefreshLayout
import com.welrotra.view.holder.ITypedRecyclerViewItem
import com.welrotra.view.newsfeed.NestedSwipeEnabledRecyclerView
import com.welrotra.view.recyclerView.EndlessScrollListener
import com.welrotra.view.recyclerView.RecyclerViewLinearScrollListener
import com.welrotra.web.Browser
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.GenericWebviewFragment
import com.welrotra.web.WebviewConfig
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.squareup.otto.Subscribe
import com.uber.autodispose.autoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import com.welrotra.core.R as CoreR

/**
 * The fragment itself is handed to RecyclerViewLinearScrollListener as its EndlessScrollListener,
 * and it implements Scrollable through scrollTo.
 */
class FeedRecyclerFragment :
    LoggedInRootFragment(),
    Scrollable,
    EndlessScrollListener {
    @Inject
    lateinit var appConfigurationStore: AppConfigurationStore

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var deeplinkNavigator: DeeplinkNavigator

    @Inject
    lateinit var feedImpressionTrackerFactory: FeedImpressionTracker.Factory

    @Inject
    lateinit var feedDwellTrackerFactory: FeedDwellTracker.Factory

    /**
     * A factory, not an adapter: createAdapter calls it once per view and stores the result in
     * adapter.
     */
    @Inject
    lateinit var feedRecyclerAdapter: FeedRecyclerAdapter.Factory

    @Inject
    lateinit var feedRepository: FeedRepository

    @Inject
    lateinit var notificationCenterRepository: NotificationCenterRepository

    @Inject
    lateinit var standardActionHandler: StandardActionHandler

    @Inject
    lateinit var resourceFetcher: ResourceFetcher

    @Inject
    lateinit var moderationOptionsProviderFactory: ModerationOptionsProvider.Factory

    @Inject
    lateinit var adsUseCases: AdsUseCases

    @Inject
    lateinit var webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry

    @Inject
    lateinit var apiConfigurationManager: ApiConfigurationManager

    @Inject
    lateinit var navigationControllerFactory: NavigationController.Factory

    @Inject
    lateinit var bottomNavigationPresenterFactory: BottomNavigationPresenter.Factory

    @Inject
    lateinit var feedTracking: FeedTracking

    @Inject
    lateinit var tracking: Tracking

    @Inject
    lateinit var contentStore: ContentStore

    /**
     * Holds cover photo media for group detail pages. setMedia fills it from activity results, and
     * the selectSubscribe calls in onViewCreated show its errors as toasts and forward the first
     * stored media item to the feed view model.
     */
    private val uploadMediaViewModel: SelectableMediaViewModel by fragmentViewModel()

    /**
     * Created in onCreate through feedViewModelFactory. It also becomes the adapter's
     * actionListener in onActivityCreated, so row actions reach it directly.
     */
    internal lateinit var viewModel: FeedViewModel

    /**
     * Turns the feed models of a FeedState into recycler items. getAdapterContent places these
     * between the banners and the loading footer.
     */
    @Inject
    lateinit var feedController: FeedController

    /**
     * Pinned post id taken from the arguments. refreshCurrentPage and the try-again button pass it
     * along, while pull-to-refresh and showRefreshingAndRefreshFeed set it to null, so later
     * refreshes no longer pin that post.
     */
    private var storyId: String? = null
    /**
     * Both trackers stay null unless post duration tracking is enabled when onActivityCreated
     * runs, so every use goes through a null-safe call.
     */
    private var impressionTracker: FeedImpressionTracker? = null
    private var dwellTracker: FeedDwellTracker? = null
    /**
     * Only set when the host is a BaseWelrotraActivity.
     */
    private var bottomNavigationPresenter: BottomNavigationPresenter? = null

    internal lateinit var feedContentId: FeedContentId
    /**
     * Reported with the group detail page view event. It is not used when sharing;
     * emailShareInitSource is used there instead.
     */
    private var initSource: String? = null
    private lateinit var newsfeedBusListener: NewsFeedBusListener
    /**
     * Guards bus registration so that register and unregister each run only once per state change.
     */
    private var isRegistered: Boolean = false
    /**
     * Assigned in onViewCreated. Anything that touches it earlier throws because it is lateinit.
     */
    lateinit var adapter: FeedRecyclerAdapter
    /**
     * Decides whether the next onResume may run the interval refresh. A touch down sets it to
     * true, and a tap (see recordTouchUpOnFeed) sets it to false. onResume always sets it back to
     * true afterwards, so a tap skips only one refresh.
     */
    private var refreshFeedAfterInterval = true
    /**
     * Raw screen coordinates of the last touch down, truncated to whole pixels.
     */
    private val touchStartPoint = Point()
    private lateinit var feedBannerPresenter: FeedBannerPresenter
    /**
     * One-shot override for the share init source. While it is non-empty, loadFeed is told so
     * through its fourth argument, and showNativeShareSheet clears it after the first share.
     */
    private var emailShareInitSource: String? = null
    private var bottomSheetMode: Boolean = false
    /**
     * Set by scrollAndRefreshIfRequired when the scroll back to the top is smooth.
     * NewsFeedScrollListener then refreshes once scrolling goes idle and clears the flag.
     */
    private var shouldRefreshFeedAfterScroll = false
    /**
     * Uri of the photo the camera is writing to. It is set in onRequestPermissionsResult and read
     * in onActivityResult for request code 2.
     */
    internal var cameraUri: Uri? = null

    @Inject
    lateinit var feedViewModelFactory: FeedViewModelFactory

    private lateinit var navigationController: NavigationController

    @Inject
    lateinit var performanceTracker: PerformanceTracker

    @Inject
    lateinit var launchControlStore: LaunchControlStore

    /**
     * Built in onCreate, started in onResume and stopped in onStop.
     */
    private var screenshotDetector: ScreenshotDetector? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered at creation, so mute results are received from onCreate on, not only after
        // the first onResume.
        newsfeedBusListener = NewsFeedBusListener()
        setNewsFeedBusRegistered(true)
        // Keeps this instance across configuration changes. Plain fields such as storyId and
        // cameraUri therefore survive rotation.
        retainInstance = true
        // Throws if the fragment was created without arguments, so instance must be given a
        // non-null bundle.
        val bundle = requireArguments()
        val contentId = bundle.getParcelable<Parcelable>(FEED_CONTENT_ID) as? FeedContentId
        // A FeedContentId parcelable takes priority. Otherwise the NEWSFEED_TYPE int, defaulting
        // to 1, is mapped through TopLevelContentType.getType.
        feedContentId =
            contentId ?: FeedContentId.TopLevelContentType(
                ApiConstants.TopLevelContentType.getType(
                    bundle.getInt(
                        "NEWSFEED_TYPE",
                        1,
                    ),
                ),
            )
        storyId = bundle.getString("STORY_ID")
        val markPostRead = bundle.getBoolean("mark_post_read")
        initSource = bundle.getString("init_source")
        emailShareInitSource = bundle.getString("email_share_init_source")
        bottomSheetMode = bundle.getBoolean(BOTTOM_SHEET_MODE, false)

        // Scoped to this fragment, so the retained instance keeps using the same view model across
        // view re-creation.
        viewModel = ViewModelProvider(this, feedViewModelFactory).get(FeedViewModel::class.java)

        val removedPopularPostId = bundle.getString(REMOVE_POPULAR_POST_ID)
        // Runs the removal before loadFeed. The undo action on the removal toast calls the same
        // mutation with true instead of false.
        if (removedPopularPostId != null) viewModel.runRemovePopularPostMutation(removedPopularPostId, false)

        // The fourth argument is true only when email_share_init_source was present and non-empty.
        viewModel.loadFeed(
            feedContentId,
            storyId,
            markPostRead,
            !emailShareInitSource.isNullOrEmpty(),
            adTrackingContext(),
            bundle.getString("feed_ordering_mode"),
            bundle.getParcelable<PopularPostTopic>("popular_post_feed_topic"),
        )

        // The detector is only created here; its callback calls requireView when a screenshot
        // fires, which needs the view that exists from onViewCreated on.
        setupScreenshotObserver()
    }

    /**
     * The pill is shown and a FEED_PILL_EXPIRATION_MS (10 000 ms) timer starts. autoDispose ties
     * the timer to this fragment's lifecycle, so it does not fire after the fragment goes away.
     */
    private fun showFeedPill() {
        requireView().findViewById<View>(R.id.feed_pill).visibility = View.VISIBLE
        Observable
            .timer(FEED_PILL_EXPIRATION_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(
                {
                    // Expiry is recorded only if the pill is still up. A pill the user already
                    // dismissed or tapped is neither tracked nor marked expired.
                    if (requireView().findViewById<View>(R.id.feed_pill).isVisible) {
                        // Once this flag is stored, updateFeedPill never shows the pill again.
                        notificationCenterRepository.updateUnreadFeedPillExpired(true)
                        logger.i("android_feed_pill_expired")

                        tracking.trackAction(StaticTrackingAction.FEED_PILL_EXPIRED.eventName)
                    }
                    hideFeedPill()
                },
                {
                    // A timer failure is only logged, and the pill stays visible.
                    logger.e(it, "failed to execute feed expiration timer")
                },
            )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the subscriptions below, because their callbacks call into
        // it.
        adapter = createAdapter()
        requestPermissionForNonProd()
        // Each change of PII mode redraws every row.
        appConfigurationStore.devConfigStore.piiModeModeEnabledStream
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { adapter.notifyDataSetChanged() }

        // Every emitted FeedState is rendered on the main thread. The subscription ends with the
        // fragment lifecycle.
        viewModel
            .feedStateStream()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { handleFeedStateChanged(it) }
        // Bound to viewLifecycleOwner, so events arrive only while the view exists.
        viewModel.feedEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                fun showDismissToast() {
                    Toast(requireContext(), view.resources.getString(R.string.lwr_toast)).show()
                }

                when (event.eventType) {
                    FeedEventType.EMPTY_FEED -> {
                        handleEmptyFeed()
                    }
                    FeedEventType.FEED_DELIVERY_ERROR -> {
                        // Only the message text is set here. The empty container replaces the list
                        // only when the view model holds no feed at all, so a failed refresh over
                        // existing posts keeps the list visible.
                        handleNewsfeedError(getString(R.string.error_trouble_connecting_no_try))
                        toggleEmptyMessage(viewModel.hasNoFeed())
                    }
                    FeedEventType.CREATIVE_ID_NOT_FOUND, FeedEventType.NOT_SOCIAL_ADS -> {
                        // Events without a post id are ignored.
                        val postId = event.postId ?: return@Observer
                        adapter.hideSocialActionBar(postId)
                    }
                    FeedEventType.PINNED_STORY_UNAVAILABLE -> {
                        handleNewsfeedError(getString(R.string.error_trouble_connecting))
                        showPinErrorToast()
                    }
                    FeedEventType.ACTION_ERROR -> showActionErrorToast()
                    // This event must carry both postId and data. The !! operators throw if either
                    // is missing. The same holds for LAUNCH_DETAIL, SHOW_MODERATION and the undo
                    // action below.
                    FeedEventType.REPLY_INTENT ->
                        launchReplyIntent(
                            event.postId!!,
                            event.data!!,
                        )
                    FeedEventType.LAUNCH_DETAIL -> launchDetailFeedIntent(event.postId!!)
                    FeedEventType.SHARE_INTENT ->
                        showNativeShareSheet(
                            event.shareMetadata,
                            event.postId,
                        )
                    // Request code 199 is answered in onRequestPermissionsResult, which calls
                    // permissionGranted or permissionDenied on the view model.
                    FeedEventType.REQUEST_PERMISSION ->
                        Permission.requestOrHandleDenied(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            199,
                            R.string.permission_read_storage,
                            requireView(),
                        )
                    FeedEventType.SHOW_MODERATION -> showModeration(event.postId!!, event.data!!)
                    FeedEventType.POST_MARKED_AS_READ ->
                        (bottomNavigationPresenter ?: return@Observer).refreshNotificationAndSurveyBadges()
                    FeedEventType.OPEN_USER_GROUP_DETAIL_PAGE_TOOLS_MENU -> {
                        // Ignored unless the data map holds a UserGroup under user_group.
                        val userGroup = event.data?.get("user_group") as UserGroup? ?: return@Observer
                        UserGroupsDetailPageUtil.showToolsBottomSheet(
                            requireActivity(),
                            deeplinkNavigator,
                            webviewJavascriptInterfaceRegistry,
                            browser,
                            resourceFetcher,
                            userGroup,
                            feedRepository,
                            this,
                            notificationsOffCallback = { viewModel.refreshFeed() },
                            notificationsOnCallback = { viewModel.refreshFeed() },
                            leaveGroupCallback = { viewModel.refreshFeed(clearCurrentFeed = true) },
                            deleteGroupCallback = { requireActivity().finish() },
                            errorCallback = ShowNotificationsErrorToast(this),
                        )
                    }
                    FeedEventType.OPEN_USER_GROUP_DETAIL_PAGE_INVITE_MENU -> {
                        val groupSecureId = event.data?.get("secure_id") as String? ?: return@Observer
                        val availableInviteActions =
                            event.data
                                ?.get("invite_actions") as List<*>?
                                ?: return@Observer
                        tracking.trackClick(
                            StaticTrackingAction.GROUPS_INVITE_MENU_OPENED,
                            mapOf("content_id" to groupSecureId),
                        )
                        UserGroupsDetailPageUtil.showInviteBottomSheet(
                            requireActivity(),
                            deeplinkNavigator,
                            browser,
                            resourceFetcher,
                            groupSecureId,
                            availableInviteActions.filterIsInstance<InviteActionsType>(),
                            copyGroupLinkCallback = CopyGroupLinkAction(this, groupSecureId),
                        )
                    }
                    FeedEventType.OPEN_USER_GROUP_DETAIL_PAGE_REQUESTS_SCREEN -> {
                        val groupSecureId = event.data?.get("secure_id") as String? ?: return@Observer
                        val webviewConfig =
                            WebviewConfig
                                .withPathSegment(
                                    "g/$groupSecureId/?embedded_webview=true&open_requests=true",
                                    R.string.user_groups_view_requests,
                                    false,
                                ).apply { singlePageApp = true }
                        // Request code 1183 comes back through onActivityResult, which refreshes
                        // the feed without a pinned post and scrolls to the top.
                        browser.openInternalLinkWithRequestCode(
                            webviewConfig,
                            1183,
                            requireContext(),
                        )
                    }
                    FeedEventType.OPEN_USER_GROUP_DETAIL_PAGE_SHARE_SHEET -> {
                        val groupSecureId = event.data?.get("secure_id") as String? ?: return@Observer
                        tracking.trackClick(
                            StaticTrackingAction.GROUPS_NATIVE_SHARE_CLICKED,
                            mapOf("content_id" to groupSecureId),
                        )
                        // The public link is the web endpoint with the path g/<secureId>.
                        val groupShareUrl = apiConfigurationManager.apiConfiguration.webEndpoint.makeUrl("g/$groupSecureId").toString()
                        val shareIntent =
                            Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, groupShareUrl)
                                type = "text/plain"
                            }
                        // The chooser has no title, so the system default heading is used.
                        val finalIntent = Intent.createChooser(shareIntent, null)
                        requireContext().startActivity(finalIntent)
                    }
                    FeedEventType.OPEN_USER_GROUP_DETAIL_PAGE_UPDATE_COVER_PHOTO -> {
                        // Media picked or shot reach setMedia through onActivityResult codes 1 and
                        // 2. The selectableMedia subscription below then forwards the first stored
                        // item to updateUserGroupCoverPhoto.
                        UserGroupsDetailPageUtil.updateCoverPhoto(
                            requireActivity(),
                            deeplinkNavigator,
                            resourceFetcher,
                            takeAPhotoCallback = TakePhotoAction(this),
                            uploadFromGalleryCallback = SelectPhotosAction(this),
                        )
                    }
                    FeedEventType.OPEN_BOTTOM_SHEET_RECOMMENDATION -> {
                        // Skipped when the fragment has no host activity.
                        val lifecycleActivity = getLifecycleActivity() ?: return@Observer
                        lifecycleActivity.showGenericBottomSheet(
                            LightweightRecommendationViewModel::class,
                            renderCallback = { _, controller, recommendationViewModel ->
                                (recommendationViewModel as LightweightRecommendationViewModel).render(controller, event.data)
                            },
                            dismissCallback = { showDismissToast() },
                        )
                    }
                    FeedEventType.USER_GROUP_DETAIL_PAGE_BACK_PRESSED -> {
                        requireActivity().finish()
                    }
                    FeedEventType.USER_GROUP_DETAIL_PAGE_VIEW -> {
                        // group_id must be an Int, otherwise no view event is tracked.
                        val groupId = event.data?.get("group_id") as Int? ?: return@Observer
                        tracking.trackView(
                            StaticTrackingView.GROUPS_DETAIL_PAGE_VIEW_END,
                            mapOf("init_source" to initSource, "group_id" to groupId),
                        )
                    }
                    FeedEventType.SHOW_SHARE_NUX -> {
                        val postId = event.postId
                        // Both the NUX model and a post id are required.
                        val shareNuxState = event.data?.get("share_nux_model") as? ShareNuxStateModel ?: return@Observer
                        if (postId == null) return@Observer
                        val position = adapter.getPosition(postId)
                        // The row must be laid out at that position and must be a
                        // BasicPostViewHolder. Off-screen or other row types skip the NUX.
                        val viewHolder =
                            this@FeedRecyclerFragment.view
                                ?.findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view)
                                ?.findViewHolderForLayoutPosition(position) as? BasicPostViewHolder ?: return@Observer
                        val nuxName = shareNuxState.name.fromModel()
                        // Marked as seen as soon as the NUX is shown, and again from the view
                        // holder's callback.
                        viewModel.markShareNuxAsSeen(nuxName)
                        viewHolder.showShareNuxForPosition(
                            position,
                            shareNuxState,
                        ) {
                            viewModel.markShareNuxAsSeen(nuxName)
                        }
                    }
                    FeedEventType.REMOVE_POST_MUTATION_MESSAGE -> {
                        val message = event.removePostMutationMessage ?: return@Observer
                        val context = requireContext()

                        Toast(context, message)
                            .apply {
                                // Only a plain removal gets an Undo action. The toast that
                                // confirms an undo has none, so undo cannot be chained.
                                if (!event.isUndoRemoveOperation) {
                                    setAction(
                                        view,
                                        resources.getString(R.string.undo),
                                    ) {
                                        viewModel.runRemovePopularPostMutation(
                                            event.postId!!,
                                            true,
                                        )
                                    }
                                }
                            }.show()
                    }
                    else -> {}
                }
            },
        )
        // Ad clicks arrive here as AdEvent subclasses. Each branch builds an intent with
        // FLAG_ACTIVITY_NEW_TASK and starts it from the fragment's context.
        viewModel.adEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event) {
                    is AdEvent.LaunchPhoneIntent -> {
                        val phoneUri: String = event.phoneNumber
                        val intent =
                            Intent(Intent.ACTION_DIAL).apply {
                                data = Uri.parse("tel:$phoneUri")
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        // The dialer intent is started only if some activity can handle it.
                        if (intent.resolveActivity(requireContext().packageManager) != null) {
                            context?.startActivity(intent)
                        }
                    }
                    is AdEvent.LaunchDlaWebView -> {
                        // An event without a DLA ad does nothing. With one, both
                        // dlaClickThroughUrl and substitutionData must be non-null, or the !!
                        // operators throw.
                        event.dlaAd?.let { dlaAd ->
                            val dlaUrl =
                                AdUtils.substituteWithDynamicLocalContent(
                                    dlaAd.dlaClickThroughUrl!!,
                                    dlaAd.substitutionData!!,
                                )
                            // The pixel-conversion URL is used only when the feature is on and the
                            // ad has a usable unescapedUrl. If getPixelClickThroughUrl returns
                            // null, the plain substituted URL is opened instead.
                            val clickThroughUrl =
                                if (appConfigurationStore.isAdsGamPixelConversionEnabled &&
                                    event.ad.unescapedUrl.checkNull() != null
                                ) {
                                    event.ad.getPixelClickThroughUrl(
                                        event.pixelConversionId,
                                        dlaUrl,
                                    )
                                } else {
                                    dlaUrl
                                }

                            Intent(Intent.ACTION_VIEW, Uri.parse(clickThroughUrl ?: dlaUrl))
                                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                                .takeIf { it.resolveActivity(requireContext().packageManager) != null }
                                ?.let {
                                    context?.startActivity(it)
                                } ?: run {
                                // Reached when no activity can open the URL. The URL and its
                                // substitution data are logged for diagnosis.
                                logger.d("Bad DLA url: $dlaUrl")
                                logger.d("Available substitution data: ${dlaAd.substitutionData}")
                                logger.e("Unable to parse and launch DLA url")
                            }
                        }
                    }
                    is AdEvent.LaunchWebView -> {
                        val clickThroughUrl = event.clickThroughUrl
                        // A null click-through URL does nothing. Unlike the DLA branch, there is
                        // no check that an activity can handle the URL.
                        clickThroughUrl?.let {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(clickThroughUrl))
                                    .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                            context?.startActivity(intent)
                        }
                    }
                    is AdEvent.LaunchLeadGenWebView -> {
                        // The lead-gen page is built from the web endpoint and the native ad, then
                        // opened in GenericWebviewActivity with the config below passed as
                        // extra_config.
                        val clickThroughUrl =
                            AdUtils.createLeadGenWebviewUrl(
                                apiConfigurationManager.apiConfiguration.webEndpoint,
                                event.nativeAd,
                            )
                        val config =
                            WebviewConfig(
                                GenericWebviewFragment::class.java,
                                clickThroughUrl,
                                null,
                                null,
                                0,
                                null,
                                0,
                                false,
                                true,
                                false,
                                false,
                                false,
                                false,
                                true,
                            )
                        Intent(context, GenericWebviewActivity::class.java)
                            .also { it.putExtra("extra_config", config) }
                            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                            .let { context?.startActivity(it) }
                    }
                    else -> {}
                }
            },
        )
        if (launchControlStore.isAdsConsentBottomSheetEnabled()) {
            displayAdConsentBottomSheet()
        }
        // uniqueOnly keys keep each subscription distinct within the view model's subscriptions.
        uploadMediaViewModel.selectSubscribe(SelectableMediaState::error, uniqueOnly("error")) { error ->
            error?.let { context?.let { ctx -> Toast(ctx, it).show() } }
        }
        uploadMediaViewModel.selectSubscribe(SelectableMediaState::selectableMedia, uniqueOnly("selectableMedia")) { selectedMedia ->
            val media = selectedMedia.filterIsInstance<StoredMediaWithProgress>().firstOrNull() ?: return@selectSubscribe
            viewModel.updateUserGroupCoverPhoto(media)
        }
        // The host must be an AppCompatActivity; any other host makes this cast throw.
        navigationController = navigationControllerFactory.create(getLifecycleActivity() as AppCompatActivity)
        navigationController.setTitle(getTitle())
        (getLifecycleActivity() as? BaseWelrotraActivity)?.let {
            // Only BaseWelrotraActivity hosts get a bottom navigation presenter. Without one,
            // POST_MARKED_AS_READ does nothing.
            bottomNavigationPresenter =
                bottomNavigationPresenterFactory.create((it), BottomNavigationPresenter.NavigationTab.HOME)
        }

        view.findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view).apply {
            // A new LinearLayoutManager is made for each view, so it never carries over from an
            // earlier view.
            layoutManager = LinearLayoutManager(getLifecycleActivity())
            // With no item animator, setData changes show up without change animations.
            itemAnimator = null
            adapter = this@FeedRecyclerFragment.adapter
        }
        view.findViewById<NDSwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            // Pull-to-refresh drops the pinned post for this and all later refreshes.
            storyId = null
            viewModel.refreshFeed(pinnedPostId = null, markPostAsRead = false)
        }
        if (bottomSheetMode) {
            view.findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view).addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Let the enclosing bottom sheet take the drag only once the list is back at its top
                        recyclerView.parent?.requestDisallowInterceptTouchEvent(recyclerView.canScrollVertically(-1))
                    }
                },
            )
        }
        view.findViewById<Button>(R.id.try_again_button).setOnClickListener {
            // Unlike pull-to-refresh, a retry keeps the pinned post and reads mark_post_read from
            // the arguments again.
            val storyId = storyId
            val markPostRead = requireArguments().getBoolean("mark_post_read")

            viewModel.refreshFeed(storyId, true, markPostRead)
        }
        view.findViewById<Pill>(R.id.feed_pill).setOnClickListener {
            // Taps on the pill jump to the top and reload with the current feed cleared.
            scrollTo(0)
            viewModel.refreshFeed(pinnedPostId = null, clearCurrentFeed = true)
        }
        feedBannerPresenter =
            FeedBannerPresenter(
                view,
                viewModel,
                this,
                deeplinkNavigator,
                standardActionHandler,
                viewModel,
            )
        // Snapping to one post at a time applies only to the popular posts feed, and only when
        // launch control enables it.
        if (feedContentId.isPopularPostsContentType() && launchControlStore.isSnappingPopularPostFeedEnabled()) {
            PagerSnapHelper().attachToRecyclerView(view.findViewById(R.id.recycler_view))
        }
        // Must follow the presenter assignment, since handleFeedStateChanged renders through it.
        // An empty FeedState has no feed, so getAdapterContent yields only the Wave and Ad loading
        // rows until real data arrives.
        handleFeedStateChanged(FeedState())
    }

    private fun displayAdConsentBottomSheet() {
        (getLifecycleActivity())?.showGenericBottomSheet(
            NoViewModel::class,
            renderCallback = { _, _, _ -> },
        )
    }

    /**
     * Inflated without attaching; the fragment manager adds the view to parent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_feed, parent, false)

    private fun hideFeedPill() {
        // Does nothing when the pill is already hidden. Hiding also resets the pill icon, so the
        // next showing starts without it.
        if (requireView().findViewById<View>(R.id.feed_pill).isVisible) {
            requireView().findViewById<View>(R.id.feed_pill).visibility = View.GONE
            requireView().findViewById<Pill>(R.id.feed_pill).updateIconVisibility(false)
        }
    }

    private fun updateFeedPill(feedState: FeedState) {
        // The pill only ever appears on the main feed, and only when the feature is enabled. On
        // other feeds this method changes nothing.
        if (feedContentId.isMainContentType() && appConfigurationStore.isFeedPillEnabled()) {
            if (feedState.displayFeedPill) {
                // A pill that is already visible is left alone, so its impression is not tracked
                // twice and its expiry timer does not restart.
                if (requireView().findViewById<View>(R.id.feed_pill).isVisible) {
                } else if (!notificationCenterRepository.unreadFeedPillExpired) {
                    logger.i("android_feed_pill_impression")
                    tracking.trackView(StaticTrackingView.FEED_PILL_IMPRESSION)
                    notificationCenterRepository.updateUnreadFeedPillImpressionTracked(true)
                    showFeedPill()
                }
            } else {
                hideFeedPill()
            }
        }
    }

    private fun toggleEmptyMessage(enabled: Boolean) {
        // The list and the empty-message container are always shown one at a time: true shows the
        // message, false shows the list.
        requireView().findViewById<View>(R.id.recycler_view).visibility = if (enabled) View.GONE else View.VISIBLE
        requireView().findViewById<View>(R.id.empty_message_container).visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()

        // Registering again here is ignored if the bus listener is still registered from onCreate.
        // After any onPause it re-registers.
        setNewsFeedBusRegistered(true)

        screenshotDetector?.start()

        // The interval refresh is skipped once after a tap. For example, tapping a post and coming
        // back leaves the flag false, so no refresh happens even if the repository asks for one,
        // and the line below re-arms it for the next resume.
        if (refreshFeedAfterInterval && feedRepository.shouldRefreshFeed()) {
            refreshCurrentPage()
        }

        refreshFeedAfterInterval = true

        if (appConfigurationStore.isFirstFeedCarouselEnabled) {
            viewModel.maybeUpdateFirstFeedCarousel()
        }

        (getLifecycleActivity() as? MoreMenuActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Pairs with the cancel in onPause, which ends the measurement if the user leaves first.
        performanceTracker.newsFeedScreenReady()
    }

    /**
     * MAIN and POPULAR feeds, and any feed that is not a top-level type, get an empty title.
     */
    private fun getTitle(): String {
        var title = ""
        if (feedContentId is FeedContentId.TopLevelContentType) {
            when (val topLevelContentType = (feedContentId as FeedContentId.TopLevelContentType).type) {
                ApiConstants.TopLevelContentType.MAIN, ApiConstants.TopLevelContentType.POPULAR -> {}
                ApiConstants.TopLevelContentType.LOCAL -> {
                    val currentUserSession = contentStore.currentUserSession
                    val neighborhood = currentUserSession?.neighborhood
                    title =
                        if (neighborhood == null) {
                            // LOCAL feeds show the neighborhood name from the current session, or
                            // the unknown string when there is none. A neighborhood whose name is
                            // null makes the !! below throw.
                            getString(R.string.unknown)
                        } else {
                            (neighborhood.name)!!
                        }
                }
                else -> title = StringUtil.getTitleByTopLevelContentType(topLevelContentType, getLifecycleActivity(), appConfigurationStore)
            }
        }
        return title
    }

    /**
     * The stats must exist, but their values play no part in the decision. Only the session
     * neighborhood's lock status being TRIAL does.
     */
    private fun shouldShowPilotBanner(neighborhoodStats: NeighborhoodStats?): Boolean {
        neighborhoodStats ?: return false
        val currentUserSession = contentStore.currentUserSession
        val neighborhood = currentUserSession?.neighborhood
        return neighborhood?.lockStatus?.id ==
            ApiConstants.APINeighborhoodLockStatus.TRIAL
            .id
    }

    private fun showAccountMessageBanner(): Boolean {
        if (!appConfigurationStore.isEmailVerificationStatusBannerEnabled) return false
        val session = contentStore.currentUserSession
        session ?: return false

        val status = ApiConstants.EmailVerificationStatus.getType(session.emailVerificationStatus)
        // The && binds tighter than ||. So the banner shows for any unconfirmed status other than
        // PURGATORY, or for any limited-access session. For example, a CONFIRMED user with limited
        // access still sees it.
        return status != ApiConstants.EmailVerificationStatus.CONFIRMED &&
            status != ApiConstants.EmailVerificationStatus.PURGATORY ||
            session.isLimitedAccess
    }

    private fun createAdapter(): FeedRecyclerAdapter =
        feedRecyclerAdapter.create(
            requireActivity(),
            this,
            feedContentId,
            trackingSource(),
            adTrackingContext(),
        )

    /**
     * The when has no else, so a new FeedContentId subtype must be added here and in
     * adTrackingContext. The two differ only for top-level types: this returns the type's uriPath,
     * while adTrackingContext returns popular_posts or news_feed.
     */
    private fun trackingSource(): String =
        when (feedContentId) {
            is FeedContentId.TopLevelContentType -> (feedContentId as FeedContentId.TopLevelContentType).type.uriPath
            is FeedContentId.Neighborhood -> "neighborhood"
            is FeedContentId.GroupDetail -> "groups"
            is FeedContentId.Moderation -> "moderation"
        }

    /**
     * Also passed to loadFeed, the adapter and the impression tracker, so all three see the same
     * ad context.
     */
    private fun adTrackingContext() =
        when (feedContentId) {
            is FeedContentId.TopLevelContentType ->
                if (feedContentId.isPopularPostsContentType()) {
                    "popular_posts"
                } else {
                    "news_feed"
                }
            is FeedContentId.Neighborhood -> "neighborhood"
            is FeedContentId.GroupDetail -> "groups"
            is FeedContentId.Moderation -> "moderation"
        }

    override fun onPause() {
        super.onPause()
        performanceTracker.cancel("Navigating away from feed")

        // Post durations are closed only when duration tracking is on. Dwell is recorded whenever
        // a dwell tracker exists.
        if (appConfigurationStore.isNewsfeedPostDurationTrackingEnabled) {
            impressionTracker?.trackDurationEnd(feedContentId)
        }
        dwellTracker?.trackDwell()
        // Mute results are not received while the fragment is paused.
        setNewsFeedBusRegistered(false)
    }

    override fun onDestroyView() {
        // Removes every stored NEWSFEED ad whenever this view is destroyed.
        adsUseCases.deleteAllAds(AdType.NEWSFEED)
        // The adapter is detached while the view still exists, before super, because requireView
        // would throw afterwards.
        requireView().findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view).adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // The detector runs only between onResume and onStop.
        screenshotDetector?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        screenshotDetector?.stop()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The trackers need the RecyclerView and the adapter from onViewCreated, so they are built
        // here rather than in onCreate.
        if (appConfigurationStore.isNewsfeedPostDurationTrackingEnabled) {
            val viewLayoutManager = RecyclerItemViewLayoutManager(requireView().findViewById<RecyclerView>(R.id.recycler_view))
            impressionTracker =
                feedImpressionTrackerFactory.create(viewLayoutManager, adapter, adsUseCases, adTrackingContext())

            dwellTracker =
                feedDwellTrackerFactory.create(
                    adapter,
                    viewLayoutManager,
                    requireView().findViewById<RecyclerView>(R.id.recycler_view),
                )

            // This listener keeps the same end-of-list behavior as the plain listener in the else
            // branch, threshold 10, and adds tracker and pill handling.
            requireView().findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view).addOnScrollListener(
                NewsFeedScrollListener(
                    fragment = this@FeedRecyclerFragment,
                    impressionTracker = impressionTracker!!,
                    dwellTracker = dwellTracker!!,
                ),
            )
        } else {
            requireView()
                .findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view)
                .setOnScrollListener(RecyclerViewLinearScrollListener(this@FeedRecyclerFragment, 10))
        }

        // This listener only watches touches: it records where they start and end and returns
        // false, so the RecyclerView still handles scrolling and clicks.
        requireView().findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view).addOnItemTouchListener(
            object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(
                    view: RecyclerView,
                    event: MotionEvent,
                ): Boolean {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        this@FeedRecyclerFragment.recordTouchDownOnFeed(event.rawX, event.rawY)
                    }

                    if (event.action == MotionEvent.ACTION_UP) {
                        this@FeedRecyclerFragment.recordTouchUpOnFeed(event.rawX, event.rawY)
                    }
                    return false
                }
            },
        )

        // Row actions from the adapter go straight to the feed view model.
        adapter.actionListener = viewModel
    }

    /**
     * Repeated calls with the same value do nothing; only a change of state registers or
     * unregisters the listener.
     */
    private fun setNewsFeedBusRegistered(shouldBeRegistered: Boolean) {
        if (shouldBeRegistered && !isRegistered) {
            bus.register(newsfeedBusListener)
            isRegistered = true
        } else if (!shouldBeRegistered && isRegistered) {
            bus.unregister(newsfeedBusListener)
            isRegistered = false
        }
    }

    /**
     * Extends the plain scroll listener, threshold 10, with duration tracking, dwell tracking,
     * pill icon updates and the refresh that scrollAndRefreshIfRequired leaves pending.
     */
    private inner class NewsFeedScrollListener(
        fragment: EndlessScrollListener,
        private val impressionTracker: FeedImpressionTracker,
        private val dwellTracker: FeedDwellTracker,
    ) : RecyclerViewLinearScrollListener(fragment, 10) {
        override fun onScrollStateChanged(
            recycler_view: RecyclerView,
            i: Int,
        ) {
            super.onScrollStateChanged(recycler_view, i)
            view?.findViewById<View>(R.id.feed_pill)?.apply {
                // While the pill is shown, its icon appears only once the first visible row is
                // past position 0.
                if (requireView().findViewById<View>(R.id.feed_pill).isVisible) {
                    val layoutManager = recycler_view.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    requireView().findViewById<Pill>(R.id.feed_pill).updateIconVisibility(firstVisibleItemPosition > 0)
                }
            }
            // At idle a new duration period starts and dwell is recorded. A refresh left pending
            // by a smooth scroll-to-top runs once and then clears its flag.
            if (i == RecyclerView.SCROLL_STATE_IDLE) {
                impressionTracker.trackDurationStart()
                dwellTracker.trackDwell()
                if (shouldRefreshFeedAfterScroll) {
                    showRefreshingAndRefreshFeed()
                    shouldRefreshFeedAfterScroll = false
                }
            }
        }

        override fun onScrolled(
            recycler_view: RecyclerView,
            dx: Int,
            dy: Int,
        ) {
            super.onScrolled(recycler_view, dx, dy)
            // Every scroll step ends the current duration period; the next one starts when
            // scrolling goes idle.
            impressionTracker.trackDurationEnd(feedContentId)
            dwellTracker.trackDwell()
        }
    }

    private fun recordTouchDownOnFeed(
        startX: Float,
        startY: Float,
    ) {
        touchStartPoint.x = startX.toInt()
        touchStartPoint.y = startY.toInt()
        // Each new touch re-arms the interval refresh, so only the latest gesture decides.
        refreshFeedAfterInterval = true
    }

    // A touch that barely moves is a tap, after which the feed should not auto-refresh on return
    private fun recordTouchUpOnFeed(
        endX: Float,
        endY: Float,
    ) {
        // Uses the same 20 threshold as item counts elsewhere, here in pixels. For example, a
        // touch down at (100, 500) and up at (110, 515) gives diffs 10 and 15, so it counts as a
        // tap. An up at (100, 560) gives a y diff of 60, so it does not.
        val xDiff = abs(touchStartPoint.x - endX)
        val yDiff = abs(touchStartPoint.y - endY)
        if (xDiff <= SCROLL_THRESHOLD && yDiff <= SCROLL_THRESHOLD) {
            refreshFeedAfterInterval = false
        }
    }

    private inner class AddPostRunnable(
        private val feedModel: FeedModel,
        private val index: Int,
    ) : Runnable {
        override fun run() {
            // Skipped once the fragment is destroyed, since the post may run after teardown.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
            adapter.addAt(index, feedModel)
        }
    }

    private inner class RemovePostRunnable(
        private val feedModel: FeedModel,
    ) : Runnable {
        override fun run() {
            // Same lifecycle guard as AddPostRunnable; the post is removed by its id.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
            adapter.removeFeedModel(feedModel.id)
        }
    }

    /**
     * This is the object the bus holds; setNewsFeedBusRegistered registers and unregisters it. Its
     * subscriber method hands each mute result to the fragment.
     */
    private inner class NewsFeedBusListener {
        @Subscribe
        fun handleMutePostResult(result: MuteUnmutePostCommand.MuteUnmutePostCommandResult) {
            this@FeedRecyclerFragment.handleMutePostResult(result)
        }
    }

    private fun updateAdapterItems(feedState: FeedState) {
        val feedModels = feedState.feed?.feedModels ?: emptyList()

        // One-shot listener: on the first layout pass where the adapter has feed content, it
        // reports feedRendered and removes itself. Layout passes before that leave it in place.
        requireView().findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view).viewTreeObserver?.addOnGlobalLayoutListener(
            object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (!adapter.hasFeedContent()) {
                        return
                    }

                    performanceTracker.feedRendered()
                    view
                        ?.findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view)
                        ?.viewTreeObserver
                        ?.removeOnGlobalLayoutListener(this)
                }
            },
        )
        // Any state with data first restores the list in place of the empty message.
        toggleEmptyMessage(false)

        adapter.setData(getAdapterContent(feedState))
        if (feedModels.isNotEmpty()) {
            // Posted to the main looper, so tracking starts after this method returns, once the
            // new rows have been handed to the adapter. A state with no feed models starts no
            // tracking.
            Handler().post {
                if (appConfigurationStore.isNewsfeedPostDurationTrackingEnabled) {
                    impressionTracker?.trackDurationStart()
                }
                dwellTracker?.trackDwell()
            }
        }
    }

    /**
     * Rows are built in fixed order: the group header, the group info row (non-members only), the
     * account banner, the pilot banner, the feed items, then an optional loading footer.
     */
    private fun getAdapterContent(feedState: FeedState): List<ITypedRecyclerViewItem> {
        val list = mutableListOf<ITypedRecyclerViewItem>()
        val feedModels = feedState.feed?.feedModels ?: emptyList()

        feedState.feed
            ?.userGroup
            ?.run {
                list.add(UserGroupDetailPageHeaderRecyclerViewItem(this))
                if (!isMember) {
                    list.add(UserGroupDetailPageInfoRecyclerViewItem(this))
                }
            }

        if (showAccountMessageBanner()) list.add(AccountMessageBannerRecyclerViewItem)

        feedState.neighborhoodStats
            ?.let { neighborhoodStats ->
                if (shouldShowPilotBanner(neighborhoodStats)) {
                    list.add(
                        PilotEngagementPromptRecyclerViewItem(
                            neighborhoodStats.verifiedMemberCount,
                            neighborhoodStats.requiredMemberCount,
                            neighborhoodStats.trialDaysRemaining,
                        ),
                    )
                }
            }

        list.addAll(feedController.create(feedModels))

        // A missing feed counts as having more stories. For example, feed == null gives null !=
        // false, which is true, and with no models that adds Wave and Ad. Ten models with
        // hasMoreStories true add NextPage. hasMoreStories false adds no footer.
        if (feedState.feed?.hasMoreStories != false) {
            if (feedModels.isEmpty()) {
                list.add(FeedIsLoadingRecyclerViewItem.Wave)
                list.add(FeedIsLoadingRecyclerViewItem.Ad)
            } else {
                list.add(FeedIsLoadingRecyclerViewItem.NextPage)
            }
        }

        return list
    }

    override fun scrollTo(scrollPositionOnScreen: Int) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val layoutManager =
            requireView()
                .findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view)
                .layoutManager as LinearLayoutManager
        // Nearby targets scroll smoothly; far ones jump. For example, with the first visible row
        // at 3 and a target of 0 the distance is 3, under 20, so the scroll is smooth. From row 40
        // the list jumps straight to 0.
        if (abs(layoutManager.findFirstVisibleItemPosition() - scrollPositionOnScreen) < SCROLL_THRESHOLD) {
            requireView()
                .findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view)
                .smoothScrollToPosition(scrollPositionOnScreen)
        } else {
            requireView()
                .findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view)
                .scrollToPosition(scrollPositionOnScreen)
        }
    }

    /**
     * Returns false without scrolling when the first visible row is under 5, so the caller can
     * handle the action itself. Otherwise it scrolls to the top and returns true.
     */
    fun scrollAndRefreshIfRequired(): Boolean {
        val layoutManager =
            requireView()
                .findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view)
                .layoutManager as LinearLayoutManager

        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        if (firstVisibleItemPosition < 5) {
            tracking.trackClick(StaticTrackingAction.FEED_SCROLL_TO_TOP_EXITING_APP)
            return false
        }

        tracking.trackClick(StaticTrackingAction.FEED_SCROLL_TO_TOP)
        // Matches scrollTo's threshold. From row 12 the scroll to the top is smooth, so the
        // refresh waits for the idle state in NewsFeedScrollListener. From row 30 the list jumps
        // and refreshes right away below.
        shouldRefreshFeedAfterScroll = firstVisibleItemPosition < SCROLL_THRESHOLD.toInt()
        scrollTo(0)
        if (firstVisibleItemPosition >= SCROLL_THRESHOLD) {
            showRefreshingAndRefreshFeed()
        }
        return true
    }

    /**
     * Unlike scrollAndRefreshIfRequired, this always refreshes at once, whatever the scroll
     * distance.
     */
    internal fun scrollAndRefreshFeed() {
        scrollTo(0)
        showRefreshingAndRefreshFeed()
    }

    private fun showRefreshingAndRefreshFeed() {
        // Cleared first, so the pinnedPostId passed below is always null.
        storyId = null
        requireView().findViewById<NDSwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = true
        viewModel.refreshFeed(pinnedPostId = storyId, markPostAsRead = false)
    }

    override fun loadMoreData() {
        // Guards against load requests that arrive after the fragment is destroyed.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        viewModel.loadMoreData()
    }

    override fun refreshCurrentPage() {
        // Keeps the pinned post while storyId is still set.
        viewModel.refreshFeed(pinnedPostId = storyId, markPostAsRead = false)
    }

    private fun handleFeedStateChanged(feedState: FeedState) {
        // States that arrive before the fragment is created are dropped.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        // Any new state ends the pull-to-refresh spinner, whether it came from a swipe or from
        // showRefreshingAndRefreshFeed.
        requireView().findViewById<NDSwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        updateAdapterItems(feedState)
        updateFeedPill(feedState)
        updateStickyFeedBanner(feedState)
    }

    private fun updateStickyFeedBanner(feedState: FeedState) {
        feedBannerPresenter.render(feedState)
    }

    private fun handleEmptyFeed() {
        requireView().findViewById<TextView>(R.id.empty_message).text = getString(R.string.no_newsfeeds_for_category)
        toggleEmptyMessage(true)
    }

    /**
     * Only the spinner and the text change here. Each caller decides whether the empty container
     * is shown.
     */
    private fun handleNewsfeedError(message: String) {
        requireView().findViewById<NDSwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        requireView().findViewById<TextView>(R.id.empty_message).text = message
    }

    private fun showPinErrorToast() {
        Toast(requireContext(), resources.getString(R.string.error_post_unavailable), type = Toast.ToastType.ERROR).apply { show() }
    }

    fun showActionErrorToast() {
        Toast(requireContext(), resources.getString(R.string.error_trouble_connecting), type = Toast.ToastType.ERROR).apply { show() }
    }

    fun handleMutePostResult(result: MuteUnmutePostCommand.MuteUnmutePostCommandResult?) {
        // Null or failed results are ignored.
        if (result?.isSuccess != true) return
        if (result.muteStatus == ApiConstants.PostMuteStatus.POST_MUTED) {
            // runOnUiThread runs the change at once when already on the UI thread and posts it
            // otherwise. It does nothing if there is no host activity.
            getLifecycleActivity()?.runOnUiThread(RemovePostRunnable(result.post))
        } else {
            val insertions = result.feedInsertions
            // Unmuting puts the post back at the index this feed's insertions give. Any Position
            // other than Index throws.
            val position = insertions.position(feedContentId)
            if (position is Position.Index) {
                getLifecycleActivity()?.runOnUiThread(AddPostRunnable(result.post, position.index))
            } else {
                throw IllegalStateException("Unsupported Unmute postion type")
            }
        }
    }

    private fun launchReplyIntent(
        postId: String,
        data: Map<String, Any?>,
    ) {
        val context = context ?: return
        // The GAM_ID entry in the event data is optional and passed through as a nullable string.
        DetailFeedActivity
            .getReplyIntent(context, postId, data[GAM_ID] as String?)
            .let { intent ->
                ActivityOptionsCompat
                    .makeCustomAnimation(
                        context,
                        R.anim.slide_in_from_full_right,
                        R.anim.slide_out_to_full_left,
                    ).toBundle()
                    .let { context.startActivity(intent, it) }
            }
    }

    private fun launchDetailFeedIntent(storyId: String) {
        val context = context ?: return
        context.startActivity(DetailFeedActivity.getIntentForDetail(context, storyId, null))
    }

    private fun showNativeShareSheet(
        shareMetadata: FeedItemShareMetadata?,
        storyId: String?,
    ) {
        // The popular feed always reports POPULAR. Otherwise a pending email init source wins over
        // FEED. Enum names are lowercased, so a plain feed sends feed.
        val initSource =
            when {
                feedContentId.isPopularPostsContentType() -> ShareUtils.ActionBarInitSource.POPULAR.name
                emailShareInitSource == null -> ShareUtils.ActionBarInitSource.FEED.name
                else -> emailShareInitSource
            }
        ShareUtils.externalShareIntent(context, shareMetadata, storyId, "post", initSource!!.lowercase(Locale.ROOT))
        // Clears the one-shot email source, so later shares from this feed report FEED.
        emailShareInitSource = null
    }

    private fun showModeration(
        contentId: String,
        data: Map<String, Any?>,
    ) {
        // Skipped without a host activity.
        val lifecycleActivity = getLifecycleActivity() ?: return
        moderationOptionsProviderFactory.create(lifecycleActivity).let { provider ->
            provider.configure(
                data[FEED_FEATURES] as PresentationFeaturesModel,
                data[NODE] as ModerationNode,
                data[ACTIONS] as PostActionsModel,
                contentId,
                data[AUTHOR] as AuthorModel,
                data[SUBJECT] as String,
                data[BODY] as String,
                data[ATTACHMENTS] as List<MediaAttachmentModel>,
                data[TOPIC] as PostTopicModel?,
                data[INTEREST] as TaggedInterestModel?,
                data[TAGGED_CONTENT] as List<TaggedContentModel>,
                data[POLL] as PollModel?,
                data[BOOKMARKED] as Boolean,
                viewModel,
                data[SHARE_META] as FeedItemShareMetadata?,
                data[MARKDOWN_BODY] as String?,
                data[GEO_TAG] as PostGeoTagModel?,
            )
            provider.showDialog()
        }
    }

    private fun setMedia(media: List<SelectableMedia>) {
        // Only the first item is used, and an empty list changes nothing. After a successful set,
        // the pending camera uri is dropped.
        media.firstOrNull()?.let {
            uploadMediaViewModel.setMedia(it)
            cameraUri = null
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Cancelled or failed results fall straight through to super.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Code 1 takes media from the returned intent; code 2 uses the file already
                // written to cameraUri, which MediaUtil.takePhoto returned when the camera
                // launched.
                1 -> data?.let { setMedia(getMedia(it)) }
                2 -> if (this.cameraUri != null) setMedia(listOf(StoredMediaWithProgress(this.cameraUri!!)))
                713 -> {
                    // postId is null only when no intent came back. A missing extra gives -1,
                    // which is looked up as the id "-1".
                    val postId = data?.getLongExtra("postId", -1)
                    postId ?: return
                    val position = adapter.getPosition(postId.toString())

                    // A post that is not in the adapter is left alone. Otherwise the row is
                    // replaced with the repository's current copy of the model.
                    if (position != RecyclerView.NO_POSITION) {
                        val feedModel = feedRepository.getFeedModelById<FeedModel>(postId.toString())

                        if (feedModel != null && lifecycle.currentState != Lifecycle.State.DESTROYED) {
                            adapter.replaceAt(position, feedModel)
                        }
                    }
                }
                1183 -> {
                    viewModel.refreshFeed(pinnedPostId = null, markPostAsRead = false)
                    scrollTo(0)
                }
                1186 -> {
                    // A missing intent or extra counts as not reported. That shows the failure
                    // message with the alert icon in red_40, instead of the report icon in
                    // white_100.
                    val isReported = data?.getBooleanExtra("reported", false) ?: false
                    val (message, icon, tint) =
                        if (isReported) {
                            Triple(R.string.user_groups_report_success, StandardIcon.BLOCKS_REPORT.getDrawableRes(), R.color.white_100)
                        } else {
                            Triple(R.string.user_groups_report_failed, StandardIcon.BLOCKS_ALERT.getDrawableRes(), R.color.red_40)
                        }
                    view?.let {
                        Toast(requireContext(), resources.getString(message))
                            .setAction(it, null, icon, tint)
                            .show()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            // Matches the request code used for the storage permission event in onViewCreated.
            requestCode == 199 -> {
                // If request is cancelled, the result arrays are empty.
                if (permissions.isNotEmpty() &&
                    grantResults.isNotEmpty() &&
                    permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        viewModel.permissionGranted()
                    } else {
                        viewModel.permissionDenied()
                    }
                }
            }
            // On a camera grant the photo is launched with request code 2, which onActivityResult
            // reads back through cameraUri. An IOException shows the generic error toast instead.
            MediaUtil.isCameraGrantedPermissions(requestCode, grantResults) -> {
                try {
                    cameraUri = MediaUtil.takePhoto(this, 2)
                } catch (e: IOException) {
                    getLifecycleActivity()?.runOnUiThread { showActionErrorToast() }
                }
            }
        }
    }

    /**
     * Runs only for dogfood users or non-production builds, and only when read storage is not yet
     * granted. It shows either the denied-permission message or a dialog whose OK button requests
     * the permission with code 200.
     */
    private fun requestPermissionForNonProd() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
            appConfigurationStore.isDogfoodUserOrNonProdBuild
        ) {
            if (Permission.shouldShowCustomExplanation(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Permission.showPermissionDeniedMessage(
                    this,
                    CoreR.string.permission_read_storage_screenshot,
                    requireView(),
                )
            } else {
                val builder = MaterialAlertDialogBuilder(requireContext())
                builder
                    .setTitle(R.string.private_screenshot_permissions)
                    .setMessage(R.string.permission_pii_mode_internal)
                    .setPositiveButton(CoreR.string.ok) { _, _ ->
                        Permission.request(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            200,
                        )
                    }.create()
                    .apply { show() }
            }
        }
    }

    /**
     * When a screenshot is detected, the callback uses the first completely visible row, or the
     * first partly visible one when none is complete. If that row is Interactable with a share id,
     * a coachmark is shown on its share button.
     */
    private fun setupScreenshotObserver() {
        screenshotDetector =
            ScreenshotDetector(requireContext()) {
                val layoutManager =
                    requireView()
                        .findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view)
                        .layoutManager as LinearLayoutManager

                val firstVisiblePosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                        .takeIf { it != RecyclerView.NO_POSITION }
                        ?: layoutManager.findFirstVisibleItemPosition()

                val viewHolder =
                    requireView()
                        .findViewById<NestedSwipeEnabledRecyclerView>(R.id.recycler_view)
                        .findViewHolderForAdapterPosition(firstVisiblePosition)

                // Rows that are not Interactable end the callback here, so the dogfood toast below
                // is not shown for them either.
                val item = adapter.getItem(firstVisiblePosition) as? Interactable ?: return@ScreenshotDetector

                val shareId = item.shareId

                if (!shareId.isNullOrEmpty()) {
                    val actionBarView =
                        viewHolder
                            ?.itemView
                            ?.findViewById<RichReactionActionBar>(R.id.rich_reactions_action_bar)

                    val shareButton = actionBarView?.shareButton

                    shareButton?.run { setupCoachmark(this, item) }
                }

                // Dogfood and non-production builds also get a toast whose action toggles private
                // screenshot mode.
                if (appConfigurationStore.isDogfoodUserOrNonProdBuild) {
                    val enableState =
                        if (appConfigurationStore.devConfigStore.privateScreenshotEnabled) "Disable" else "Enable"
                    Toast(requireContext(), "$enableState the private screenshot mode.")
                        .setAction(requireView(), enableState) {
                            appConfigurationStore.devConfigStore.privateScreenshotEnabled =
                                !appConfigurationStore.devConfigStore.privateScreenshotEnabled
                            // Turning the mode on restarts the detector; turning it off leaves the
                            // detector running.
                            if (appConfigurationStore.devConfigStore.privateScreenshotEnabled) {
                                screenshotDetector?.stop()
                                screenshotDetector?.start()
                            }
                        }.show()
                }
            }
    }

    private fun setupCoachmark(
        anchor: View,
        interactable: Interactable,
    ) {
        // Passed to the coachmark block with the tapped item, so it can tell the coachmark came
        // from a screenshot.
        val screenshotEvent = mapOf("screenshot" to "share")

        CoachmarkUtil.showCoachmarkOverlay(
            activity = requireActivity(),
            targetView = anchor,
            renderCallbackProvider = { dismiss ->
                CoachmarkControllerBlock(this, dismiss, interactable, screenshotEvent)
            },
        )
    }

    companion object {
        /**
         * Serves both as a pixel distance for telling taps from drags and as an item-count
         * distance in scrollTo and scrollAndRefreshIfRequired.
         */
        private const val SCROLL_THRESHOLD = 20f
        private const val TAG = "BaseFeedRecyclerFragment"
        /**
         * These key constants name the entries of the event data map that showModeration reads.
         * GAM_ID is read by launchReplyIntent.
         */
        const val BODY = "BODY"
        const val CONTENT_TYPE = "CONTENT_TYPE"
        const val NODE = "NODE"
        const val ACTIONS = "ACTIONS"
        const val INTEREST = "INTEREST"
        const val TOPIC = "TOPIC"
        const val AUTHOR = "AUTHOR"
        const val ATTACHMENTS = "ATTACHMENTS"
        const val SUBJECT = "SUBJECT"
        const val FEED_FEATURES = "feed_features"
        const val PROMO_ID = "PROMO_ID"
        const val GAM_ID = "GAM_ID"
        const val FEED_CONTENT_ID = "FEED_CONTENT_ID"
        const val FEED_VIEW_SOURCE = "FEED_VIEW_SOURCE"
        const val POLL = "POLL"
        const val BOOKMARKED = "BOOKMARKED"
        const val TAGGED_CONTENT = "TAGGED_CONTENT"
        const val CONTENT_ID = "CONTENT_ID"
        const val DOC_INFO = "DOC_INFO"
        const val IS_SOCIAL_AD = "IS_SOCIAL_AD"
        const val SHARE_META = "share_metadata"
        const val MODERATION_EXPANDED = "moderation_expanded"
        /**
         * The feed pill hides itself after 10 seconds if it is still showing.
         */
        const val FEED_PILL_EXPIRATION_MS = 10000L
        const val MARKDOWN_BODY = "markdown_body"
        const val GEO_TAG = "geo_tag"
        const val REMOVE_POPULAR_POST_ID = "remove_post_id"
        const val BOTTOM_SHEET_MODE = "bottom_sheet_mode"

        /**
         * The bundle must not be null, since onCreate calls requireArguments. If it holds neither
         * FEED_CONTENT_ID nor NEWSFEED_TYPE, the feed falls back to the type with code 1.
         */
        @JvmStatic
        fun instance(args: Bundle?) =
            FeedRecyclerFragment().apply {
                arguments = args
            }
    }
}

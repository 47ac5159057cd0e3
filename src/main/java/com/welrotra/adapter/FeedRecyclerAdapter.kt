/*
 * Supplies the rows of a feed screen to a RecyclerView. It keeps one list of typed items, maps
 * each item's integer type to an inflated layout and a matching view holder, and binds and tracks
 * rows as they come on screen. Every list change goes through diffItemsAndDispatch, which diffs
 * the old list against the new one with DiffUtil before notifying the RecyclerView; setData,
 * removeFeedModel, updateFeedModel, replaceAt, addAt and the inner callback all use it, while
 * hideSocialActionBar edits one item in place. Some holders receive the adapter itself or a
 * NewsFeedAdapterCallback, so they can change the list from inside a row. The nested Factory takes
 * the shared dependencies and create adds the per-screen ones, and the companion object fixes the
 * layout per type and which shimmer variants show loading dots.
 */
package com.welrotra.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.ads.util.AdSessionUtil
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.Tracking
import com.welrotra.apiconfiguration.ApiConfiguration
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.AppConfigurationStore.ShimmerVariant.FULL
import com.welrotra.config.AppConfigurationStore.ShimmerVariant.JUST_DOTS
import com.welrotra.config.AppConfigurationStore.ShimmerVariant.JUST_NEXT_PAGE_DOTS
import com.welrotra.config.AppConfigurationStore.ShimmerVariant.JUST_WAVE
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.collections.insertAt
import com.welrotra.core.extension.collections.removeAt
import com.welrotra.core.extension.collections.replaceAt
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.deeplink.UrlRouter
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.inject.FeedComponent
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.navigation.ChatNavigator
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.navigation.RealEstateNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.NewsFeedAdapterCallback
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter
import com.welrotra.newsfeed.presenters.DetailTopHatPresenter
import com.welrotra.newsfeed.presenters.PostMediaPresenter
import com.welrotra.newsfeed.presenters.StoryTopHatPresenter
import com.welrotra.newsfeed.viewHolders.BasicPostViewHolder
import com.welrotra.newsfeed.viewHolders.BusinessResponseViewHolder
import com.welrotra.newsfeed.viewHolders.CarouselRollupViewHolder
import com.welrotra.newsfeed.viewHolders.ClassifiedContentPromoViewHolder
import com.welrotra.newsfeed.viewHolders.ClassifiedSingleItemViewHolder
import com.welrotra.newsfeed.viewHolders.CommentViewHolder
import com.welrotra.newsfeed.viewHolders.GAMAdStoryViewHolder
import com.welrotra.newsfeed.viewHolders.GenericFeedItemViewHolder
import com.welrotra.newsfeed.viewHolders.HomeDashboardViewHolder
import com.welrotra.newsfeed.viewHolders.ListRollupViewHolder
import com.welrotra.newsfeed.viewHolders.LoadingFeedViewHolder
import com.welrotra.newsfeed.viewHolders.NoOpViewHolder
import com.welrotra.newsfeed.viewHolders.OffersPromoViewHolder
import com.welrotra.newsfeed.viewHolders.PrefilledQuestionsPromoViewHolder
import com.welrotra.newsfeed.viewHolders.PromoStoryViewHolder
import com.welrotra.newsfeed.viewHolders.RealEstateLeadGenTipsPromoViewHolder
import com.welrotra.newsfeed.viewHolders.RealEstateListingsViewHolder
import com.welrotra.newsfeed.viewHolders.SeeMoreRepliesViewHolder
import com.welrotra.newsfeed.viewHolders.SeeRepliesViewHolder
import com.welrotra.promos.repository.PromoRepository
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder
import com.welrotra.view.holder.DividerRecyclerViewHolder
import com.welrotra.view.holder.DividerRecyclerViewItem
import com.welrotra.view.holder.EmptyViewHolder
import com.welrotra.view.holder.ITypedRecyclerViewItem
import com.welrotra.view.newsfeed.AccountMessageBannerViewHolder
import com.welrotra.view.newsfeed.PilotEngagementPromptViewHolder
import com.welrotra.view.newsfeed.UserGroupDetailPageHeaderViewHolder
import com.welrotra.view.newsfeed.UserGroupDetailPageInfoViewHolder
import com.welrotra.view.newsfeed.UserGroupDetailPageMemberViewHolder
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.uber.autodispose.ScopeProvider

/**
 * FeedRecyclerAdapter provides views for a list of feeds
 */
class FeedRecyclerAdapter(
    private val activity: FragmentActivity,
    private val scopeProvider: ScopeProvider,
    private val appConfigStore: AppConfigurationStore,
    private val launchControlStore: LaunchControlStore,
    private val contentStore: ContentStore,
    private val tracking: Tracking,
    private val feedTracking: FeedTracking,
    private val trackingTagManager: TrackingTagManager,
    private val webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry,
    private val classifiedRepository: ClassifiedRepository,
    private val classifiedsNavigator: ClassifiedsNavigator,
    private val apiConfiguration: ApiConfiguration,
    private val feedRepository: FeedRepository,
    private val promoRepository: PromoRepository,
    private val realEstateNavigator: RealEstateNavigator,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val feedNavigator: FeedNavigator,
    private val profileNavigator: ProfileNavigator,
    private val urlRouter: UrlRouter,
    private val browser: Browser,
    private val rollupVHFactory: CarouselRollupViewHolder.Factory,
    private val postMediaPresenterFactory: PostMediaPresenter.Factory,
    private val detailTopHatPresenterFactory: DetailTopHatPresenter.Factory,
    private val storyTopHatPresenterFactory: StoryTopHatPresenter.Factory,
    private val genericFeedItemViewHolderFactory: GenericFeedItemViewHolder.Factory,
    private val standardActionHandler: StandardActionHandler,
    private val listRollupVHFactory: ListRollupViewHolder.Factory,
    private val resourceFetcher: ResourceFetcher,
    private val compositionNavigator: CompositionNavigator,
    private val eventsNavigator: EventsNavigator,
    private val chatNavigator: ChatNavigator,
    private val preferenceStore: PreferenceStore,
    private val adSessionUtil: AdSessionUtil,
    private val nuxNameRepository: NuxNameRepository,
    private val verificationBottomsheet: VerificationBottomsheet,
    private val authorDescriptionPresenterFactory: AuthorDescriptionPresenter.Factory,
    private val trackingSource: String,
    private val adTrackingContext: String,
    private val feedContentId: FeedContentId,
    private val basicPostViewHolderFactory: BasicPostViewHolder.Factory,
) : RecyclerView.Adapter<AbstractRecyclerItemViewHolder<*>>(), FeedModelRemover,
    ITypedRecyclerViewItemAdapter {
    // The rows in adapter order. It starts empty and is swapped for a whole new list only inside
    // diffItemsAndDispatch, so every position the RecyclerView holds refers to this list.
    private var data: List<ITypedRecyclerViewItem> = emptyList()
    // Read once from the activity at construction. Only the CLASSIFIED_SINGLE_ITEM branch uses
    // this field; the other branches read supportFragmentManager again.
    private val manager: FragmentManager = activity.supportFragmentManager
    // Neither the constructor nor Factory.create sets this, so the caller must assign it before
    // the RecyclerView creates the first holder that takes it, or reading it throws
    // UninitializedPropertyAccessException. Dividers, business replies, the account banner, the
    // engagement prompt, prompt recommendations and the three loading rows never read it.
    lateinit var actionListener: OnActionListener

    /**
     * Set data for the FeedRecyclerAdapter. This can be a list of any [ITypedRecyclerViewItem]s;
     * the changes are diffed against the current data and dispatched to the adapter.
     *
     * @param newData
     */
    fun setData(newData: List<ITypedRecyclerViewItem>) {
        // Nothing is assigned directly. For example, an empty newData makes the diff report the
        // removal of every current row.
        diffItemsAndDispatch(newData)
    }

    // Always the size of data. Because data is reassigned before updates are dispatched, the count
    // seen during a dispatch already includes the change.
    override fun getItemCount() = data.size

    // DiffUtil.calculateDiff runs synchronously on the calling thread, so the whole comparison
    // happens inside this call. FeedDiffCallback must capture the old data before the reassignment
    // below.
    private fun diffItemsAndDispatch(newItems: List<ITypedRecyclerViewItem>) {
        val diffResult = FeedDiffCallback(data, newItems)
            .run { DiffUtil.calculateDiff(this) }

        // This assignment must come before dispatchUpdatesTo, because the insert, remove and
        // change notifications it sends can make the RecyclerView call getItemCount and
        // onBindViewHolder, and those must read the new list.
        data = newItems
        diffResult.dispatchUpdatesTo(this@FeedRecyclerAdapter)
    }

    // The view type is the item's own itemType. That value comes back into onCreateViewHolder, so
    // it must be one that NewsFeedRecyclerViewItemType.getType recognises.
    override fun getItemViewType(position: Int): Int {
        return data[position].itemType
    }

    // Throws IndexOutOfBoundsException for a position outside 0 until itemCount. Within this
    // class, callers pass positions from getPosition, which returns -1 on a miss and is checked
    // first.
    override fun getItem(position: Int): ITypedRecyclerViewItem {
        return data[position]
    }

    // Builds a holder in three steps: it maps the integer back to NewsFeedRecyclerViewItemType,
    // inflates the layout that LAYOUT_MAPPING gives for it, then picks and wires the holder in
    // getViewHolderForFeed.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractRecyclerItemViewHolder<*> {
        // Once the activity is destroyed, this returns a holder around a bare View. No layout is
        // inflated, and no holder receives the activity's fragment manager or lifecycle.
        if (activity.isDestroyed) {
            return EmptyViewHolder(View(activity))
        }

        // A viewType that getType cannot map gives null, which fails with a NullPointerException
        // at the !! below.
        val newsFeedRecyclerViewItemType = NewsFeedRecyclerViewItemType.getType(viewType)
        val layoutInflater = LayoutInflater.from(activity)
        // Every type handled in getViewHolderForFeed has a LAYOUT_MAPPING entry, so the view is
        // non-null there. A type without a branch reaches the else branch and throws
        // IllegalStateException instead.
        val view = inflateViewForItem(parent, newsFeedRecyclerViewItemType!!, layoutInflater)

        return getViewHolderForFeed(parent, view, newsFeedRecyclerViewItemType)
    }

    // The unchecked cast lets bindData take the item as Any. The holder's item type fits because
    // the holder was created from this same item's itemType. After binding, only FeedModel rows
    // record a feed-item opportunity, using the item id and its index among FeedModel rows. This
    // runs on every bind, so a row that scrolls off and back is reported again.
    override fun onBindViewHolder(holder: AbstractRecyclerItemViewHolder<*>, position: Int) {
        (holder as AbstractRecyclerItemViewHolder<Any>).bindData(data[position], position)

        when (val item = data[position]) {
            is FeedModel -> {
                feedTracking.trackFeedItemOpportunity(
                    item.id,
                    getRelativeTrackingPosition(position)
                )
            }
        }
    }

    // The base call runs first, then the holder's onRecycle. Every holder built here receives it,
    // including EmptyViewHolder and NoOpViewHolder.
    override fun onViewRecycled(holder: AbstractRecyclerItemViewHolder<*>) {
        super.onViewRecycled(holder)
        holder.onRecycle()
    }

    // Inflates with attachToRoot false, so the view gets parent's layout params while the
    // RecyclerView adds it itself. When the type has no LAYOUT_MAPPING entry, it returns null
    // without inflating.
    private fun inflateViewForItem(
        parent: ViewGroup,
        itemType: NewsFeedRecyclerViewItemType,
        layoutInflater: LayoutInflater
    ): View? {
        val layoutId = LAYOUT_MAPPING[itemType] ?: return null
        return layoutInflater.inflate(layoutId, parent, false)
    }

    // Has one branch per supported NewsFeedRecyclerViewItemType, and each passes the inflated view
    // plus the adapter dependencies that holder takes. BASIC_POST receives the adapter as its
    // feedModelRemover, and PROMO_POST, CHANNEL_PROMO and CLASSIFIED_SINGLE_ITEM also receive the
    // adapter itself. A type without a branch throws IllegalStateException after its layout, if
    // mapped, has already been inflated.
    private fun getViewHolderForFeed(
        parent: ViewGroup,
        view: View?,
        itemType: NewsFeedRecyclerViewItemType
    ): AbstractRecyclerItemViewHolder<*> {
        return when (itemType) {
            NewsFeedRecyclerViewItemType.DIVIDER -> {
                DividerRecyclerViewHolder(
                    view!!
                )
            }
            NewsFeedRecyclerViewItemType.COMMENT -> {
                val manager = activity.supportFragmentManager
                // currentUserSession is read when the holder is built. A recycled comment holder
                // therefore keeps the session object that existed at creation, even if it is later
                // rebound to other rows.
                CommentViewHolder(
                    view = view!!,
                    fragmentManager = manager,
                    currentUser = contentStore.currentUserSession,
                    configStore = appConfigStore,
                    tracking = tracking,
                    onActionListener = actionListener,
                    profileNavigator = profileNavigator,
                    null,
                    standardActionHandler = standardActionHandler,
                    deeplinkNavigator = deeplinkNavigator,
                    false,
                    postMediaPresenterFactory = postMediaPresenterFactory,
                    lifecycle = activity.lifecycle,
                    apiConfiguration = apiConfiguration,
                    scopeProvider = scopeProvider,
                    feedNavigator = feedNavigator,
                    launchControlStore = launchControlStore,
                    nuxNameRepository = nuxNameRepository,
                    verificationBottomsheet = verificationBottomsheet,
                    trackingSource = trackingSource,
                    adTrackingContext = adTrackingContext,
                )
            }
            NewsFeedRecyclerViewItemType.SEE_REPLIES -> {
                SeeRepliesViewHolder(view!!, actionListener)
            }
            NewsFeedRecyclerViewItemType.SEE_MORE_REPLIES -> {
                SeeMoreRepliesViewHolder(view!!, actionListener)
            }
            NewsFeedRecyclerViewItemType.BUSINESS_REPLY -> BusinessResponseViewHolder(
                view,
                appConfigStore,
                tracking
            )
            // Posts are built for list display: isForDetail, isModerationToolMode and isForRepost
            // are all false.
            NewsFeedRecyclerViewItemType.BASIC_POST -> {
                basicPostViewHolderFactory.create(
                    view = view!!,
                    fragmentManager = activity.supportFragmentManager,
                    actionListener = actionListener,
                    lifecycle = activity.lifecycle,
                    feedModelRemover = this,
                    isForDetail = false,
                    isModerationToolMode = false,
                    scopeProvider = scopeProvider,
                    feedContentId = feedContentId,
                    isForRepost = false,
                )
            }
            NewsFeedRecyclerViewItemType.ACCOUNT_MESSAGE_BANNER -> {
                AccountMessageBannerViewHolder(view!!, scopeProvider)
            }
            NewsFeedRecyclerViewItemType.PILOT_ENGAGEMENT_PROMPT -> {
                PilotEngagementPromptViewHolder(
                    view!!,
                    activity,
                )
            }
            // PROMO_POST and CHANNEL_PROMO share PromoStoryViewHolder. They differ only in layout
            // and in the seventh argument, which is null here.
            NewsFeedRecyclerViewItemType.PROMO_POST -> {
                PromoStoryViewHolder(
                    view!!,
                    activity.supportFragmentManager,
                    actionListener,
                    tracking,
                    feedTracking,
                    this,
                    null,
                    urlRouter,
                    promoRepository,
                    deeplinkNavigator,
                    appConfigStore,
                    feedContentId
                )
            }
            NewsFeedRecyclerViewItemType.OFFERS_PROMO -> {
                OffersPromoViewHolder(
                    view!!,
                    activity.supportFragmentManager,
                    tracking,
                    feedTracking,
                    actionListener,
                    feedRepository,
                    scopeProvider,
                    appConfigStore,
                    feedContentId
                )
            }
            // The only branch that uses the manager field; it also passes the whole activity and
            // the adapter.
            NewsFeedRecyclerViewItemType.CLASSIFIED_SINGLE_ITEM -> {
                ClassifiedSingleItemViewHolder(
                    view!!,
                    appConfigStore,
                    contentStore,
                    activity,
                    tracking,
                    feedTracking,
                    classifiedRepository,
                    classifiedsNavigator,
                    chatNavigator,
                    webviewJavascriptInterfaceRegistry,
                    apiConfiguration,
                    manager,
                    this,
                    browser,
                    actionListener,
                    deeplinkNavigator,
                    standardActionHandler,
                    isForDetail = false,
                    isModerationToolMode = false,
                    verificationBottomsheet,
                    authorDescriptionPresenterFactory,
                    feedContentId,
                )
            }
            // Prompt recommendations reuse the divider layout with a NoOpViewHolder.
            NewsFeedRecyclerViewItemType.PROMPT_RECOMMENDATIONS -> {
                NoOpViewHolder(view!!, false)
            }
            // Shares gallery_view_layout with OFFERS_PROMO in LAYOUT_MAPPING; only the holder
            // differs.
            NewsFeedRecyclerViewItemType.REAL_ESTATE_LISTINGS -> {
                RealEstateListingsViewHolder(
                    view!!,
                    fragmentManager = activity.supportFragmentManager,
                    tracking,
                    feedTracking,
                    realEstateNavigator,
                    actionListener,
                    appConfigStore,
                    feedContentId,
                )
            }
            // The same holder as PROMO_POST, but here the seventh argument is a click listener
            // from channelPromoListener, created fresh for each holder.
            NewsFeedRecyclerViewItemType.CHANNEL_PROMO -> {
                PromoStoryViewHolder(
                    view!!,
                    activity.supportFragmentManager,
                    actionListener,
                    tracking,
                    feedTracking,
                    this,
                    channelPromoListener(),
                    urlRouter,
                    promoRepository,
                    deeplinkNavigator,
                    appConfigStore,
                    feedContentId
                )
            }
            NewsFeedRecyclerViewItemType.CLASSIFIED_CONTENT_PROMO -> {
                ClassifiedContentPromoViewHolder(
                    view!!,
                    classifiedRepository,
                    classifiedsNavigator,
                    actionListener,
                    appConfigStore
                )
            }
            // Each ad holder gets its own NewsFeedAdapterCallback from callback(), through which
            // it can read rows, notify, update or remove posts on this adapter. It also gets the
            // current user's id, which is null when there is no session.
            NewsFeedRecyclerViewItemType.GAM_AD -> {
                GAMAdStoryViewHolder(
                    view!!,
                    contentStore.currentUserSession?.id,
                    activity.supportFragmentManager,
                    tracking,
                    feedTracking,
                    callback(),
                    actionListener,
                    appConfigStore,
                    adSessionUtil,
                    adTrackingContext = adTrackingContext,
                    feedContentId = feedContentId,
                )
            }
            // The holder is chosen from the store's shimmer variant each time a holder is created.
            // FULL or JUST_DOTS gives a LoadingFeedViewHolder; any other variant gives a
            // NoOpViewHolder around whichever layout LAYOUT_MAPPING chose. That layout was picked
            // from the variant read once when the companion object initialised.
            NewsFeedRecyclerViewItemType.GAM_IS_LOADING -> {
                if (AD_DOTS_ENABLED.contains(appConfigStore.brandedLoadingShimmerVariant)) {
                    LoadingFeedViewHolder(
                        view!!,
                        appConfigStore.brandedLoadingShimmerVariant
                    )
                } else {
                    NoOpViewHolder(view!!, false)
                }
            }
            // Feed-level loading shows dots for FULL, JUST_DOTS and JUST_WAVE. For example,
            // JUST_NEXT_PAGE_DOTS gives a NoOpViewHolder here but a LoadingFeedViewHolder in the
            // next-page branch.
            NewsFeedRecyclerViewItemType.FEED_IS_LOADING -> {
                if (LOAD_FEED_DOTS_ENABLED.contains(appConfigStore.brandedLoadingShimmerVariant)) {
                    LoadingFeedViewHolder(
                        view!!,
                        appConfigStore.brandedLoadingShimmerVariant
                    )
                } else {
                    NoOpViewHolder(view!!, false)
                }
            }
            // JUST_NEXT_PAGE_DOTS enables dots only for this row type. JUST_WAVE, which enables
            // the feed-level dots, gives a NoOpViewHolder here.
            NewsFeedRecyclerViewItemType.NEXT_PAGE_IS_LOADING -> {
                if (NEXT_PAGE_DOTS_ENABLED.contains(appConfigStore.brandedLoadingShimmerVariant)) {
                    LoadingFeedViewHolder(
                        view!!,
                        appConfigStore.brandedLoadingShimmerVariant
                    )
                } else {
                    NoOpViewHolder(view!!, false)
                }
            }
            // Shares the home_dashboard_promo layout with REAL_ESTATE_LEAD_GEN_TIPS_PROMO.
            NewsFeedRecyclerViewItemType.HOME_DASHBOARD_PROMO -> {
                HomeDashboardViewHolder(
                    view!!,
                    activity.supportFragmentManager,
                    tracking,
                    feedTracking,
                    actionListener,
                    realEstateNavigator,
                    appConfigStore,
                    feedContentId
                )
            }
            // Carousel rollups, generic items and list rollups are built by injected factories;
            // only per-row arguments are passed here.
            NewsFeedRecyclerViewItemType.CAROUSEL_ROLLUP -> {
                rollupVHFactory.create(
                    view!!,
                    actionListener,
                    fragmentManager = activity.supportFragmentManager,
                )
            }
            NewsFeedRecyclerViewItemType.REAL_ESTATE_LEAD_GEN_TIPS_PROMO -> {
                RealEstateLeadGenTipsPromoViewHolder(
                    itemView = view!!,
                    fragmentManager = activity.supportFragmentManager,
                    tracking = tracking,
                    feedTracking = feedTracking,
                    onActionListener = actionListener,
                    chatNavigator = chatNavigator,
                    feedContentId = feedContentId
                )
            }
            // Takes the same arguments as the lead-gen tips promo but has its own layout.
            NewsFeedRecyclerViewItemType.PREFILLED_QUESTIONS_PROMO -> {
                PrefilledQuestionsPromoViewHolder(
                    itemView = view!!,
                    fragmentManager = activity.supportFragmentManager,
                    tracking = tracking,
                    feedTracking = feedTracking,
                    onActionListener = actionListener,
                    chatNavigator = chatNavigator,
                    feedContentId = feedContentId
                )
            }
            NewsFeedRecyclerViewItemType.USER_GROUP_DETAIL_PAGE_HEADER -> {
                UserGroupDetailPageHeaderViewHolder(
                    itemView = view!!,
                    fragmentManager = activity.supportFragmentManager,
                    tracking = tracking,
                    feedTracking = feedTracking,
                    onActionListener = actionListener,
                    deeplinkNavigator = deeplinkNavigator,
                    resourceFetcher = resourceFetcher,
                    compositionNavigator = compositionNavigator,
                    eventsNavigator = eventsNavigator,
                    preferenceStore = preferenceStore,
                    appConfigStore = appConfigStore,
                    contentStore = contentStore,
                    verificationBottomsheet = verificationBottomsheet,
                    feedContentId = feedContentId,
                )
            }
            NewsFeedRecyclerViewItemType.USER_GROUP_DETAIL_PAGE_INFO -> {
                UserGroupDetailPageInfoViewHolder(
                    itemView = view!!,
                    fragmentManager = activity.supportFragmentManager,
                    tracking = tracking,
                    feedTracking = feedTracking,
                    onActionListener = actionListener,
                    feedContentId = feedContentId
                )
            }
            NewsFeedRecyclerViewItemType.USER_GROUP_DETAIL_PAGE_MEMBER -> {
                UserGroupDetailPageMemberViewHolder(
                    itemView = view!!,
                    fragmentManager = activity.supportFragmentManager,
                    tracking = tracking,
                    feedTracking = feedTracking,
                    onActionListener = actionListener,
                    browser = browser,
                    feedContentId = feedContentId,
                )
            }
            NewsFeedRecyclerViewItemType.GENERIC_ITEM -> {
                genericFeedItemViewHolderFactory.create(
                    itemView = view!!,
                    onActionListener = actionListener,
                    fragmentManager = activity.supportFragmentManager,
                    standardActionHandler = standardActionHandler,
                    feedContentId = feedContentId
                )
            }
            // List rollups receive the activity itself rather than its fragment manager.
            NewsFeedRecyclerViewItemType.LIST_ROLLUP -> {
                listRollupVHFactory.create(
                    itemView = view!!,
                    actionListener = actionListener,
                    activity = activity,
                    standardActionHandler = standardActionHandler,
                )
            }

            else -> throw IllegalStateException("Unsupported ViewHolder type $itemType")
        }
    }

    // Scans linearly from the top and returns the first FeedModel whose id equals storyId, or -1
    // when none does. Non-FeedModel rows cast to null and never match. If ids are duplicated, only
    // the first match is found, and every remove or update by id pays this scan before the diff
    // runs.
    fun getPosition(storyId: String): Int {
        for (i in data.indices) {
            val item = data[i] as? FeedModel
            if (storyId == item?.id) {
                return i
            }
        }

        return -1
    }

    // Does nothing once the activity lifecycle is DESTROYED or when the id is absent. Otherwise
    // the list without that position is diffed in.
    override fun removeFeedModel(feedModelId: String) {
        if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val index = getPosition(feedModelId)
        if (index == -1) return
        // Only the first row with this id is removed; a later duplicate stays.
        diffItemsAndDispatch(data.removeAt(index))
    }

    /**
     * Update a FeedModel item in the NewsFeed.
     *
     * @param feedModel The FeedModel that will be replacing the item in the NewsFeed.
     */
    fun updateFeedModel(feedModel: FeedModel) {
        // Does nothing after the activity is destroyed.
        if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) return

        // The replacement takes the position of the first row with the same id. An id not in the
        // list is ignored rather than appended.
        val index = getPosition(feedModel.id)
        if (index == -1) return

        // Whether the row redraws depends on what FeedDiffCallback reports for the old and new
        // item at that position.
        diffItemsAndDispatch(data.replaceAt(index, feedModel))
    }

    /**
     * Hide the social action bar of the promo item with the specific feedModelId.
     *
     * @param feedModelId Id of the item whose social action bar is hidden
     */
    fun hideSocialActionBar(feedModelId: String) {
        // Has the same destroyed-activity and missing-id early returns as the other id-based
        // mutators.
        if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) return

        val position = getPosition(feedModelId)
        if (position == -1) return

        val item = getItem(position)
        // Unlike the other mutators, this builds no new list. It sets the flag on the item object
        // already in data, and notifyItemChanged rebinds just that position. Items that are not
        // BasePromoFeedModel are left unchanged.
        if (item is BasePromoFeedModel) {
            item.showSocialActionBar = false
            notifyItemChanged(position)
        }
    }

    // True as soon as one FeedModel is present. An empty list, or one holding only dividers,
    // loading rows and other non-FeedModel items, gives false.
    fun hasFeedContent(): Boolean {
        return data.any { it is FeedModel }
    }

    /**
     * Calculates the relative tracking position for a [FeedModel]. The position is based on the
     * context of model relative to other [FeedModel]s and requires the adapter position as an
     * input.
     *
     * @param position Adapter position the represents an item. It is possible for the position
     * to map to a non-[FeedModel] which will result in the tracking position returned maps closest
     * to the last [FeedModel] before this position.
     *
     * @return The tracking position of the item within the the context of the model relative to
     * other [FeedModel]s.
     */
    override fun getRelativeTrackingPosition(position: Int): Int {
        // Counts FeedModel rows in positions 0 through position and subtracts one, giving a
        // zero-based index among FeedModel rows. Example: for data = [divider, post A, loading,
        // post B], position 3 takes four items, counts 2 and returns 1; position 2 counts 1 and
        // returns 0, post A's index. When no FeedModel lies at or before position, as at position
        // 0, the result is -1.
        return data
            .take(position + 1)
            .count { it is FeedModel }
            .minus(1)
    }

    // A tap opens the channel bulk-join path in the internal browser, with R.string.topics and
    // useTitleFromWeb set to false.
    private fun channelPromoListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                browser.openInternalLink(
                    WebviewConfig.withPathSegment(
                        "/channels/bulk_join/?embedded_webview=true",
                        R.string.topics,
                        useTitleFromWeb = false
                    )
                )
            }
        }
    }

    // Returns a new inner callback on every call. All of them read and change this adapter's
    // single data list.
    fun callback(): NewsFeedAdapterCallback {
        return NewsFeedRecyclerAdapterCallback()
    }

    // Lets holders that know only NewsFeedAdapterCallback reach this adapter. The mutating methods
    // return early once the activity lifecycle is DESTROYED. getItem and getCount have no such
    // check, and getItem throws for an out-of-range index.
    private inner class NewsFeedRecyclerAdapterCallback : NewsFeedAdapterCallback {
        override fun getItem(i: Int): ITypedRecyclerViewItem {
            return this@FeedRecyclerAdapter.getItem(i)
        }

        /**
         * A full rebind with no diff: every visible row is bound again, without item animations.
         */
        override fun notifyDataSetChanged() {
            if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            this@FeedRecyclerAdapter.notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return itemCount
        }

        /**
         * The lifecycle is checked here and again inside the adapter's updateFeedModel.
         */
        override fun updateFeedModel(feedModel: FeedModel) {
            if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            this@FeedRecyclerAdapter.updateFeedModel(feedModel)
        }

        /**
         * Only POST content is removed; any other content type is ignored, as is a contentId that
         * getPosition cannot find.
         */
        override fun removeItem(contentId: String, type: ApiConstants.ContentType) {
            if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }

            if (type == ApiConstants.ContentType.POST) {
                val index = this@FeedRecyclerAdapter.getPosition(contentId)
                if (index == -1) return
                // The same removal path as removeFeedModel, reached through the outer instance.
                this@FeedRecyclerAdapter.diffItemsAndDispatch(data.removeAt(index))
            }
        }
    }

    // Replaces whatever row sits at position, FeedModel or not, with no id lookup or lifecycle
    // check. The caller must pass a position valid for the current data.
    fun replaceAt(position: Int, feedModel: FeedModel) {
        diffItemsAndDispatch(data.replaceAt(position, feedModel))
    }

    // Like replaceAt, this has no lifecycle check. The insertAt extension takes the item first and
    // the position second, the reverse of replaceAt.
    fun addAt(position: Int, feedModel: FeedModel) {
        diffItemsAndDispatch(data.insertAt(feedModel, position))
    }

    // Holds every adapter dependency except the five per-screen values that create takes.
    class Factory(
        private val appConfigStore: AppConfigurationStore,
        private val launchControlStore: LaunchControlStore,
        private val contentStore: ContentStore,
        private val tracking: Tracking,
        private val feedTracking: FeedTracking,
        private val trackingTagManager: TrackingTagManager,
        private val webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry,
        private val classifiedRepository: ClassifiedRepository,
        private val classifiedsNavigator: ClassifiedsNavigator,
        private val apiConfigurationManager: ApiConfigurationManager,
        private val feedRepository: FeedRepository,
        private val promoRepository: PromoRepository,
        private val realEstateNavigator: RealEstateNavigator,
        private val deeplinkNavigator: DeeplinkNavigator,
        private val feedNavigator: FeedNavigator,
        private val profileNavigator: ProfileNavigator,
        private val urlRouter: UrlRouter,
        private val browser: Browser,
        private val rollupVHFactory: CarouselRollupViewHolder.Factory,
        private val postMediaPresenterFactory: PostMediaPresenter.Factory,
        private val detailTopHatPresenterFactory: DetailTopHatPresenter.Factory,
        private val storyTopHatPresenterFactory: StoryTopHatPresenter.Factory,
        private val genericFeedItemViewHolderFactory: GenericFeedItemViewHolder.Factory,
        private val standardActionHandler: StandardActionHandler,
        private val listRollupVHFactory: ListRollupViewHolder.Factory,
        private val resourceFetcher: ResourceFetcher,
        private val compositionNavigator: CompositionNavigator,
        private val eventsNavigator: EventsNavigator,
        private val chatNavigator: ChatNavigator,
        private val preferenceStore: PreferenceStore,
        private val adSessionUtil: AdSessionUtil,
        private val nuxNameRepository: NuxNameRepository,
        private val verificationBottomsheet: VerificationBottomsheet,
        private val authorDescriptionPresenterFactory: AuthorDescriptionPresenter.Factory,
        private val basicPostViewHolderFactory: BasicPostViewHolder.Factory,
    ) {
        // apiConfigurationManager.apiConfiguration is read at each create call, and the adapter
        // keeps the object returned then. trackingSource and adTrackingContext are both String and
        // are passed by position, so swapping them in the call below would still compile.
        fun create(
            activity: FragmentActivity,
            scopeProvider: ScopeProvider,
            feedContentId: FeedContentId,
            trackingSource: String,
            adTrackingContext: String,
        ): FeedRecyclerAdapter {
            return FeedRecyclerAdapter(
                activity,
                scopeProvider,
                appConfigStore,
                launchControlStore,
                contentStore,
                tracking,
                feedTracking,
                trackingTagManager,
                webviewJavascriptInterfaceRegistry,
                classifiedRepository,
                classifiedsNavigator,
                apiConfigurationManager.apiConfiguration,
                feedRepository,
                promoRepository,
                realEstateNavigator,
                deeplinkNavigator,
                feedNavigator,
                profileNavigator,
                urlRouter,
                browser,
                rollupVHFactory,
                postMediaPresenterFactory,
                detailTopHatPresenterFactory,
                storyTopHatPresenterFactory,
                genericFeedItemViewHolderFactory,
                standardActionHandler,
                listRollupVHFactory,
                resourceFetcher,
                compositionNavigator,
                eventsNavigator,
                chatNavigator,
                preferenceStore,
                adSessionUtil,
                nuxNameRepository,
                verificationBottomsheet,
                authorDescriptionPresenterFactory,
                trackingSource,
                adTrackingContext,
                feedContentId,
                basicPostViewHolderFactory,
            )
        }
    }

    companion object {
        /**
         * Shimmer variants that give the ad-loading row the dots layout and a
         * LoadingFeedViewHolder.
         */
        private val AD_DOTS_ENABLED = setOf(
            FULL,
            JUST_DOTS,
        )
        /**
         * Variants that show dots for next-page loading. This is the only set that holds
         * JUST_NEXT_PAGE_DOTS.
         */
        private val NEXT_PAGE_DOTS_ENABLED = setOf(
            FULL,
            JUST_DOTS,
            JUST_NEXT_PAGE_DOTS,
        )
        /**
         * Variants that show dots for the feed-level load. This is the only set that holds
         * JUST_WAVE.
         */
        private val LOAD_FEED_DOTS_ENABLED = setOf(
            FULL,
            JUST_DOTS,
            JUST_WAVE,
        )

        /**
         * Maps each item type to its layout resource and is built once when the companion object
         * initialises. Several types share a layout: PROMPT_RECOMMENDATIONS and DIVIDER use the
         * divider layout, OFFERS_PROMO and REAL_ESTATE_LISTINGS use gallery_view_layout, and
         * HOME_DASHBOARD_PROMO and REAL_ESTATE_LEAD_GEN_TIPS_PROMO use home_dashboard_promo.
         */
        private val LAYOUT_MAPPING: @JvmSuppressWildcards Map<NewsFeedRecyclerViewItemType, Int> =
            buildMap {
                // Read through FeedComponent.injector() because the companion has no adapter
                // instance, so the injector must be ready when this class is first used. The value
                // stays fixed for as long as the class is loaded, even if the store later reports
                // another variant.
                val shimmerVariant =
                    FeedComponent.injector().appConfigStore().brandedLoadingShimmerVariant

                put(
                    NewsFeedRecyclerViewItemType.PROMO_POST,
                    R.layout.promo_story_layout,
                )
                put(
                    NewsFeedRecyclerViewItemType.OFFERS_PROMO,
                    R.layout.gallery_view_layout,
                )
                put(
                    NewsFeedRecyclerViewItemType.CLASSIFIED_SINGLE_ITEM,
                    R.layout.classified_single_item,
                )
                put(
                    NewsFeedRecyclerViewItemType.PROMPT_RECOMMENDATIONS,
                    DividerRecyclerViewItem.layoutId,
                )
                put(
                    NewsFeedRecyclerViewItemType.REAL_ESTATE_LISTINGS,
                    R.layout.gallery_view_layout,
                )
                put(
                    NewsFeedRecyclerViewItemType.CHANNEL_PROMO,
                    R.layout.channel_promo_layout,
                )
                put(
                    NewsFeedRecyclerViewItemType.CLASSIFIED_CONTENT_PROMO,
                    R.layout.classified_content_promo,
                )
                put(
                    NewsFeedRecyclerViewItemType.GAM_AD,
                    R.layout.gam_ad_story_layout,
                )
                // Example: FULL or JUST_DOTS gives feed_is_loading_layout2, while JUST_WAVE or
                // JUST_NEXT_PAGE_DOTS gives gam_is_loading_layout.
                put(
                    NewsFeedRecyclerViewItemType.GAM_IS_LOADING,
                    if (AD_DOTS_ENABLED.contains(shimmerVariant)) {
                        R.layout.feed_is_loading_layout2
                    } else {
                        R.layout.gam_is_loading_layout
                    },
                )
                // JUST_WAVE is in LOAD_FEED_DOTS_ENABLED, so it gets the dots layout here but not
                // for ads.
                put(
                    NewsFeedRecyclerViewItemType.FEED_IS_LOADING,
                    if (LOAD_FEED_DOTS_ENABLED.contains(shimmerVariant)) {
                        R.layout.feed_is_loading_layout2
                    } else {
                        R.layout.feed_is_loading_layout
                    },
                )
                // Only this entry gives JUST_NEXT_PAGE_DOTS the dots layout.
                put(
                    NewsFeedRecyclerViewItemType.NEXT_PAGE_IS_LOADING,
                    if (NEXT_PAGE_DOTS_ENABLED.contains(shimmerVariant)) {
                        R.layout.feed_is_loading_layout2
                    } else {
                        R.layout.feed_is_loading_layout
                    },
                )
                put(
                    NewsFeedRecyclerViewItemType.BASIC_POST,
                    R.layout.basic_post,
                )
                put(
                    NewsFeedRecyclerViewItemType.HOME_DASHBOARD_PROMO,
                    R.layout.home_dashboard_promo,
                )
                put(
                    NewsFeedRecyclerViewItemType.COMMENT,
                    R.layout.comment,
                )
                put(
                    NewsFeedRecyclerViewItemType.SEE_REPLIES,
                    R.layout.see_replies,
                )
                put(
                    NewsFeedRecyclerViewItemType.SEE_MORE_REPLIES,
                    R.layout.see_more_replies,
                )
                // The same divider layout used for PROMPT_RECOMMENDATIONS above.
                put(
                    NewsFeedRecyclerViewItemType.DIVIDER,
                    DividerRecyclerViewItem.layoutId,
                )
                put(
                    NewsFeedRecyclerViewItemType.BUSINESS_REPLY,
                    R.layout.business_reply,
                )
                put(
                    NewsFeedRecyclerViewItemType.CAROUSEL_ROLLUP,
                    R.layout.feed_carousel_rollup,
                )
                put(
                    NewsFeedRecyclerViewItemType.REAL_ESTATE_LEAD_GEN_TIPS_PROMO,
                    R.layout.home_dashboard_promo,
                )
                put(
                    NewsFeedRecyclerViewItemType.PREFILLED_QUESTIONS_PROMO,
                    R.layout.prefilled_questions_promo,
                )
                put(
                    NewsFeedRecyclerViewItemType.ACCOUNT_MESSAGE_BANNER,
                    R.layout.account_message_banner_layout,
                )
                put(
                    NewsFeedRecyclerViewItemType.PILOT_ENGAGEMENT_PROMPT,
                    R.layout.pilot_engagement_prompt_layout,
                )
                put(
                    NewsFeedRecyclerViewItemType.GENERIC_ITEM,
                    R.layout.generic_feed_item,
                )
                put(
                    NewsFeedRecyclerViewItemType.USER_GROUP_DETAIL_PAGE_HEADER,
                    R.layout.user_group_detail_page_header,
                )
                put(
                    NewsFeedRecyclerViewItemType.USER_GROUP_DETAIL_PAGE_INFO,
                    R.layout.user_group_detail_page_info,
                )
                put(
                    NewsFeedRecyclerViewItemType.USER_GROUP_DETAIL_PAGE_MEMBER,
                    R.layout.user_group_detail_page_member,
                )
                put(
                    NewsFeedRecyclerViewItemType.LIST_ROLLUP,
                    R.layout.feed_list_rollup,
                )
            }
    }
}

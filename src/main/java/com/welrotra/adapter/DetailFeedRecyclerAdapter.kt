/*
 * Shows one post and its comment thread in a detail screen as a single RecyclerView list of typed
 * items, and builds the matching view holder for each item type. A caller must first set
 * actionListener and call setState, then push the post through setData. setData builds a flat
 * list: an optional convert-to-group header and divider, then the post, then the comment rows made
 * by CommentItemController. diffItemsAndDispatch diffs that list against the current one and
 * applies the result. View holders, the ad callback and FeedModelRemover report removals back to
 * this adapter, which either finishes the activity or passes comment deletions to the view model.
 */
package com.welrotra.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.ads.util.AdSessionUtil
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.Tracking
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.navigation.ChatNavigator
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.newsfeed.DetailFeedState
import com.welrotra.newsfeed.DetailFeedViewModel
import com.welrotra.newsfeed.NewsFeedAdapterCallback
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.newsfeed.model.CommentItem
import com.welrotra.newsfeed.model.epoxy.CommentItemController
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter
import com.welrotra.newsfeed.presenters.PostMediaPresenter
import com.welrotra.newsfeed.viewHolders.BasicPostViewHolder
import com.welrotra.newsfeed.viewHolders.BusinessResponseViewHolder
import com.welrotra.newsfeed.viewHolders.ClassifiedSingleItemViewHolder
import com.welrotra.newsfeed.viewHolders.CommentIsLoadingViewHolder
import com.welrotra.newsfeed.viewHolders.CommentViewHolder
import com.welrotra.newsfeed.viewHolders.ConvertPostToGroupItem
import com.welrotra.newsfeed.viewHolders.ConvertPostToGroupViewHolder
import com.welrotra.newsfeed.viewHolders.GAMAdStoryViewHolder
import com.welrotra.newsfeed.viewHolders.NoOpViewHolder
import com.welrotra.newsfeed.viewHolders.SeeMoreRepliesViewHolder
import com.welrotra.newsfeed.viewHolders.SeeRepliesViewHolder
import com.welrotra.newsfeed.viewHolders.TombstoneViewHolder
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder
import com.welrotra.view.holder.DividerRecyclerViewHolder
import com.welrotra.view.holder.DividerRecyclerViewItem
import com.welrotra.view.holder.ITypedRecyclerViewItem
import com.welrotra.web.Browser
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import com.uber.autodispose.ScopeProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Every dependency is injected except the activity, view model, moderation flag, scope provider
 * and content id, which come from Factory. Most of the injected services are only passed on to the
 * view holders that onCreateViewHolder and getViewHolderForType build.
 */
class DetailFeedRecyclerAdapter @AssistedInject constructor(
    private val contentStore: ContentStore,
    private val appConfigStore: AppConfigurationStore,
    private val launchControlStore: LaunchControlStore,
    private val apiConfigurationManager: ApiConfigurationManager,
    private val tracking: Tracking,
    private val feedTracking: FeedTracking,
    private val commentItemController: CommentItemController,
    private val postMediaPresenterFactory: PostMediaPresenter.Factory,
    private val browser: Browser,
    private val classifiedRepository: ClassifiedRepository,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val feedNavigator: FeedNavigator,
    private val profileNavigator: ProfileNavigator,
    @Assisted private val activity: FragmentActivity,
    @Assisted private val viewModel: DetailFeedViewModel,
    private val standardActionHandler: StandardActionHandler,
    private val classifiedsNavigator: ClassifiedsNavigator,
    private val webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry,
    private val chatNavigator: ChatNavigator,
    @Assisted("isModerationToolMode") private val isModerationToolMode: Boolean,
    private val adSessionUtil: AdSessionUtil,
    @Assisted private val scopeProvider: ScopeProvider,
    private val nuxNameRepository: NuxNameRepository,
    private val verificationBottomsheet: VerificationBottomsheet,
    private val authorDescriptionPresenterFactory: AuthorDescriptionPresenter.Factory,
    @Assisted private val feedContentId: FeedContentId,
    private val basicPostViewHolderFactory: BasicPostViewHolder.Factory
) : RecyclerView.Adapter<AbstractRecyclerItemViewHolder<*>>(), FeedModelRemover, ITypedRecyclerViewItemAdapter {

    // Must be assigned before the first onCreateViewHolder call for comment, reply, tombstone,
    // post, classified and ad rows, or reading it throws UninitializedPropertyAccessException.
    lateinit var actionListener: OnActionListener

    // Stays null until setState runs; setData needs it to be non-null whenever the model is
    // Interactable.
    private var state: DetailFeedState? = null

    // Replaced only in diffItemsAndDispatch, so item count, binding, view types and lookups all
    // read the same list the last diff dispatched.
    private var data: List<ITypedRecyclerViewItem> = emptyList()

    /**
     * This will add a convert post to group header above the main content if the post
     * can be converted to a user group.
     */
    private fun addConvertPostHeader(feedModel: BasicPostFeedModel): List<ITypedRecyclerViewItem> {
        // Returns an empty list when the post cannot be converted, so setData adds nothing above
        // the post.
        val list = arrayListOf<ITypedRecyclerViewItem>()
        if (feedModel.actions?.canConvertToUserGroup == true) {
            // The `!!` requires a signed-in session whenever the header is shown; with no session
            // it throws NullPointerException.
            list += ConvertPostToGroupItem(contentStore.currentUserSession!!.id, feedModel.id)
            list += DividerRecyclerViewItem(
                horizontalMargins = R.dimen.nd_space_2,
                topMargin = R.dimen.nd_space_2
            )
        }
        return list
    }

    // Rebuilds the whole list from scratch on every call, for example when updateFeedModel
    // delivers an edited post, and lets the diff work out which rows changed.
    fun setData(feedModel: FeedModel) {
        // Build the list all at once so that we only call diff once.
        val list = arrayListOf<ITypedRecyclerViewItem>()

        if (feedModel is BasicPostFeedModel) {
            list += addConvertPostHeader(feedModel)
        }

        // The post itself is always a list item, placed after any header and before the comments.
        list += feedModel

        if (feedModel is Interactable) {
            // checkNotNull throws IllegalStateException if setState has not been called yet, so
            // the state must be set before an Interactable model arrives.
            list += commentItemController.create(feedModel, checkNotNull(state))
        }

        diffItemsAndDispatch(list)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // The unchecked cast holds because each holder was created for the view type of the item now
    // at this position.
    override fun onBindViewHolder(holder: AbstractRecyclerItemViewHolder<*>, position: Int) {
        (holder as AbstractRecyclerItemViewHolder<ITypedRecyclerViewItem>).bindData(data[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractRecyclerItemViewHolder<*> {
        val itemType = NewsFeedRecyclerViewItemType.getType(viewType)
        // Each view type needs an entry in LAYOUT_MAPPING; a type with no entry fails on the `!!`
        // before the when below runs.
        val view = LayoutInflater.from(activity).inflate(LAYOUT_MAPPING[itemType]!!, parent, false)

        return when (itemType) {
            NewsFeedRecyclerViewItemType.DIVIDER -> {
                DividerRecyclerViewHolder(view)
            }
            // Comment rows are tagged with the "single_post" tracking source and the "detail" ad
            // context, which set them apart from feed-list comments.
            NewsFeedRecyclerViewItemType.COMMENT -> CommentViewHolder(
                view = view,
                fragmentManager = activity.supportFragmentManager,
                currentUser = contentStore.currentUserSession,
                configStore = appConfigStore,
                tracking = tracking,
                onActionListener = actionListener,
                profileNavigator = profileNavigator,
                viewModel = viewModel,
                standardActionHandler = standardActionHandler,
                deeplinkNavigator = deeplinkNavigator,
                isModerationToolMode = isModerationToolMode,
                postMediaPresenterFactory = postMediaPresenterFactory,
                lifecycle = activity.lifecycle,
                apiConfiguration = apiConfigurationManager.apiConfiguration,
                scopeProvider = scopeProvider,
                feedNavigator = feedNavigator,
                launchControlStore = launchControlStore,
                nuxNameRepository = nuxNameRepository,
                verificationBottomsheet = verificationBottomsheet,
                trackingSource = "single_post",
                adTrackingContext = "detail"
            )
            NewsFeedRecyclerViewItemType.COMMENT_IS_LOADING ->
                CommentIsLoadingViewHolder(view)
            // Reply-expansion rows get only the action listener, so their taps go back to the
            // screen that owns this adapter.
            NewsFeedRecyclerViewItemType.SEE_REPLIES -> SeeRepliesViewHolder(view, actionListener)
            NewsFeedRecyclerViewItemType.SEE_MORE_REPLIES -> SeeMoreRepliesViewHolder(view, actionListener)
            NewsFeedRecyclerViewItemType.BUSINESS_REPLY -> BusinessResponseViewHolder(view, appConfigStore, tracking)
            NewsFeedRecyclerViewItemType.CONVERT_POST_TO_GROUP -> ConvertPostToGroupViewHolder(view, tracking, apiConfigurationManager, deeplinkNavigator)
            NewsFeedRecyclerViewItemType.TOMBSTONE -> TombstoneViewHolder(view, actionListener, standardActionHandler, deeplinkNavigator)
            else -> getViewHolderForType(itemType, view)
        }
    }

    // Handles the post, classified and ad types split off from onCreateViewHolder. Any other type
    // reaching here throws IllegalStateException through error().
    private fun getViewHolderForType(itemType: NewsFeedRecyclerViewItemType, view: View): AbstractRecyclerItemViewHolder<*> {
        return when (itemType) {
            NewsFeedRecyclerViewItemType.BASIC_POST -> {
                // isForDetail is true and isForRepost is false because this holder renders the
                // post opened in the detail screen. Passing this as feedModelRemover means
                // removing the post closes the screen.
                basicPostViewHolderFactory.create(
                    view = view,
                    fragmentManager = this.activity.supportFragmentManager,
                    actionListener = actionListener,
                    lifecycle = this.activity.lifecycle,
                    feedModelRemover = this,
                    isForDetail = true,
                    isModerationToolMode = isModerationToolMode,
                    scopeProvider = scopeProvider,
                    feedContentId = feedContentId,
                    isForRepost = false
                )
            }
            NewsFeedRecyclerViewItemType.CLASSIFIED_SINGLE_ITEM ->
                ClassifiedSingleItemViewHolder(
                    itemView = view,
                    appConfigurationStore = appConfigStore,
                    contentStore = contentStore,
                    activity = activity,
                    tracking = tracking,
                    feedTracking = feedTracking,
                    classifiedRepository = classifiedRepository,
                    classifiedsNavigator = classifiedsNavigator,
                    chatNavigator = chatNavigator,
                    webviewJavascriptInterfaceRegistry = webviewJavascriptInterfaceRegistry,
                    apiConfiguration = apiConfigurationManager.apiConfiguration,
                    manager = this.activity.supportFragmentManager,
                    feedModelRemover = this,
                    browser = browser,
                    actionListener = actionListener,
                    deeplinkNavigator = deeplinkNavigator,
                    standardActionHandler = standardActionHandler,
                    isForDetail = true,
                    isModerationToolMode = isModerationToolMode,
                    verificationBottomsheet = verificationBottomsheet,
                    authorDescriptionPresenterFactory = authorDescriptionPresenterFactory,
                    feedContentId = feedContentId
                )
            NewsFeedRecyclerViewItemType.GAM_AD ->
                GAMAdStoryViewHolder(
                    itemView = view,
                    userId = contentStore.currentUserSession?.id,
                    fragmentManager = activity.supportFragmentManager,
                    tracking = tracking,
                    feedTracking = feedTracking,
                    callback = callback(),
                    onActionListener = actionListener,
                    appConfigStore = appConfigStore,
                    adSessionUtil = adSessionUtil,
                    adTrackingContext = "detail",
                    feedContentId = feedContentId
                )
            NewsFeedRecyclerViewItemType.GAM_IS_LOADING ->
                NoOpViewHolder(view, isDetail = true)

            else -> error("Unsupported item type: $itemType")
        }
    }

    // Only stores the state; it does not redraw, so the new state shows up on the next setData
    // call.
    fun setState(state: DetailFeedState) {
        this.state = state
    }

    override fun onViewRecycled(holder: AbstractRecyclerItemViewHolder<*>) {
        super.onViewRecycled(holder)
        // Lets the holder release its per-row resources after RecyclerView's default handling
        // runs.
        holder.onRecycle()
    }

    /**
     * Returns the id of the last top level comment at or before [lastVisiblePosition].
     */
    fun findLastVisibleCommentId(lastVisiblePosition: Int): String? {
        // Scans backward from the last visible row and skips replies, which have a parent id.
        // Example: with rows [post, c1, reply-of-c1, c2] and lastVisiblePosition 2, the scan sees
        // reply-of-c1 and then c1, so it returns c1's id. If no top-level comment lies at or
        // before that position, the result is null.
        val commentItem = data
            .take(lastVisiblePosition + 1)
            .asReversed()
            .filterIsInstance<CommentItem>()
            .firstOrNull { it.comment.parentCommentId == null }
        return commentItem?.comment?.id
    }

    /**
     * Calculates the diff between [data] and [newItems] and applies that diff to
     * our adapter.
     */
    private fun diffItemsAndDispatch(newItems: List<ITypedRecyclerViewItem>) {
        val callback = FeedDiffCallback(data, newItems)
        // calculateDiff compares the two lists on the calling thread, so its cost grows with the
        // length of the comment list.
        val diffResult = DiffUtil.calculateDiff(callback)
        // data is swapped before dispatching, because dispatchUpdatesTo calls the notify methods
        // and RecyclerView then reads getItemCount and binds rows from the new list.
        data = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    fun getPositionForComment(commentId: String): Int {
        // Returns -1 when no comment row matches either id.
        return data.indexOfFirst {
            // Match either the comment id or its welrotra id.
            it is CommentItem && (it.comment.id == commentId || it.comment.welrotraId == commentId)
        }
    }

    override fun removeFeedModel(feedModelId: String) {
        // This screen shows one post, so removing any feed model ends it; the id is not used.
        activity.finish()
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].itemType
    }

    override fun getItem(position: Int): ITypedRecyclerViewItem {
        return data[position]
    }

    /**
     * Counts the feed models and comments in [data] up to and including [position], minus one,
     * so that headers and dividers are not counted as tracked positions.
     */
    override fun getRelativeTrackingPosition(position: Int): Int {
        // Example: for rows [header, divider, post, comment], where the header and divider are
        // neither FeedModel nor CommentItem, position 3 counts the post and the comment, giving 2
        // - 1 = 1, and the post itself is at relative position 0.
        return data.take(position + 1)
            .count { it is FeedModel || it is CommentItem } - 1
    }

    // Each call returns a new instance, but every instance reads this adapter's current data.
    fun callback(): NewsFeedAdapterCallback = DetailNewsFeedAdapterCallback()

    private inner class DetailNewsFeedAdapterCallback : NewsFeedAdapterCallback {
        override fun getItem(position: Int) = data[position]

        override fun notifyDataSetChanged() {
            this@DetailFeedRecyclerAdapter.notifyDataSetChanged()
        }

        override fun getCount() = itemCount

        // Routes an updated post through setData, so the comment rows are rebuilt from the stored
        // state as well.
        override fun updateFeedModel(feedModel: FeedModel) {
            setData(feedModel)
        }

        override fun removeItem(contentId: String, type: ApiConstants.ContentType) {
            // Deleting the post closes the screen, while deleting a comment is left to the view
            // model to refresh the thread. Any other content type is ignored.
            if (type == ApiConstants.ContentType.POST) {
                activity.finish()
            } else if (type == ApiConstants.ContentType.COMMENT) {
                viewModel.onCommentDeleted(contentId)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            activity: FragmentActivity,
            viewModel: DetailFeedViewModel,
            @Assisted("isModerationToolMode") isModerationToolMode: Boolean,
            scopeProvider: ScopeProvider,
            feedContentId: FeedContentId
        ): DetailFeedRecyclerAdapter
    }

    companion object {
        /**
         * Maps each supported view type to the layout inflated for it; onCreateViewHolder relies
         * on every type that can appear in data being present here.
         */
        private val LAYOUT_MAPPING = mapOf(
            NewsFeedRecyclerViewItemType.COMMENT to R.layout.comment,
            NewsFeedRecyclerViewItemType.COMMENT_IS_LOADING to R.layout.loading_comment,
            NewsFeedRecyclerViewItemType.SEE_REPLIES to R.layout.see_replies,
            NewsFeedRecyclerViewItemType.SEE_MORE_REPLIES to R.layout.see_more_replies,
            NewsFeedRecyclerViewItemType.BUSINESS_REPLY to R.layout.business_reply,
            NewsFeedRecyclerViewItemType.BASIC_POST to R.layout.basic_post,
            NewsFeedRecyclerViewItemType.GAM_AD to R.layout.gam_ad_story_layout,
            NewsFeedRecyclerViewItemType.GAM_IS_LOADING to R.layout.gam_is_loading_layout,
            NewsFeedRecyclerViewItemType.DIVIDER to DividerRecyclerViewItem.layoutId,
            NewsFeedRecyclerViewItemType.CONVERT_POST_TO_GROUP to R.layout.convert_post_to_group_layout,
            NewsFeedRecyclerViewItemType.CLASSIFIED_SINGLE_ITEM to R.layout.classified_single_item,
            NewsFeedRecyclerViewItemType.TOMBSTONE to R.layout.tombstone_item
        )
    }
}

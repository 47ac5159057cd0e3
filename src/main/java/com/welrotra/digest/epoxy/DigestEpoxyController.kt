/*
 * Turns the digest view model's state into Epoxy models: one model per title, post, comment or ad
 * item in list order, an empty view when there is nothing to show, and a back button that is
 * always added last. The host must call setCustomActions before users interact, because scrolling,
 * dragging and going back are done through those stored lambdas. Clicks on posts and comments pass
 * through a verification check and then open a detail activity with a slide transition. Expand
 * animations scroll the list when they start and update the view model when they end. The back
 * button either tracks the event and opens a deeplink from state, or tracks a fixed click event
 * and runs the back action.
 */
package com.welrotra.digest.epoxy

import android.animation.Animator
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.airbnb.epoxy.SimpleEpoxyModel
import com.airbnb.epoxy.Typed3EpoxyController
import com.airbnb.mvrx.withState
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.digest.R
import com.welrotra.digest.tracking.DigestTracking
import com.welrotra.digest.tracking.DigestTrackingCallback
import com.welrotra.digest.ui.DigestViewModel
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.networking.digest.model.DigestItem
import com.welrotra.share.ShareUtils
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource

/**
 * The three typed arguments of buildModels are the view model to read state from, the fragment
 * manager handed to item models, and the context used for strings and activity launches.
 */
class DigestEpoxyController(
    private val appConfigurationStore: AppConfigurationStore,
    private val resourceFetcher: ResourceFetcher,
    private val digestTracking: DigestTracking,
    private val tracking: Tracking,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val feedNavigator: FeedNavigator,
    private val verificationBottomsheet: VerificationBottomsheet
) : Typed3EpoxyController<DigestViewModel, FragmentManager, Context>() {
    /**
     * Stays null until setCustomActions is called; every use goes through ?.invoke, so a click
     * before then does nothing.
     */
    private var backToFeedAction: (() -> Unit)? = null
    /**
     * Called with the adapter index of an item when its expand animation starts, so the host can
     * scroll to that item.
     */
    private var scrollRecyclerViewAction: ((Int) -> Unit)? = null
    /**
     * Passed straight to the back button model; it is null if the model is built before
     * setCustomActions.
     */
    private var toggleDraggable: ((Boolean) -> Unit)? = null
    /**
     * Read once when the controller is created, so a later config change only applies to a new
     * controller.
     */
    private val isRedesignEnabled = appConfigurationStore.inAppDigestRedesignEnabled(true)
    /**
     * Used only when the state gives no back button text, or text that is blank.
     */
    private var backButtonTitleRes = R.string.back_to_feed

    /**
     * Sets the actions the models call back into.
     */
    fun setCustomActions(
        backToFeedAction: () -> Unit,
        scrollRecyclerViewAction: (Int) -> Unit,
        toggleDraggable: (Boolean) -> Unit
    ) {
        this.backToFeedAction = backToFeedAction
        this.scrollRecyclerViewAction = scrollRecyclerViewAction
        this.toggleDraggable = toggleDraggable
    }

    /**
     * Sets the title for the back button.
     */
    fun setBackTitle(titleResource: Int) {
        // Does not request a rebuild, so the new title only shows after the next buildModels pass.
        backButtonTitleRes = titleResource
    }

    /**
     * Runs inside withState, so every model in one pass is built from the same state snapshot.
     */
    override fun buildModels(
        viewModel: DigestViewModel,
        fragmentManager: FragmentManager,
        context: Context
    ) = withState(viewModel) { state ->
        val digests = state.digestFeedData?.digests
        val backButton = state.digestFeedData?.backButton
        val unClickedState = backButton?.unClickedState
        var title = unClickedState?.content?.text
        val clickEventUrl = unClickedState?.action?.url
        val backToFeedClickEventTracking = unClickedState?.action?.trackingEvent
        val backToFeedClickEventMetadata = unClickedState?.action?.trackingMetadata

        // A null list and an empty list both show the empty view, and the back button is still
        // added below it.
        if (digests.isNullOrEmpty()) {
            addEmptyView()
        } else {
            digests.forEachIndexed { index, digestItem ->
                when (digestItem) {
                    is DigestItem.Title -> {
                        TitleEpoxyModel_()
                            .id(digestItem.id)
                            .title(digestItem.title)
                            .description(digestItem.description)
                            .deeplinkNavigator(deeplinkNavigator)
                            .addTo(this)
                        // The count covers every item type, so a list holding only one Title, e.g.
                        // [Title], gets the title plus the empty view, while a list holding only
                        // one Post does not.
                        if (digests.size == 1) {
                            // A title with no items underneath still gets the empty view
                            addEmptyView()
                        }
                    }
                    is DigestItem.Post -> {
                        // Ids come from the item, and Epoxy diffs on them between builds. A
                        // reaction reports the reaction's enum name and this item's index to the
                        // view model. A share tap does nothing when shareMetadata is null.
                        PostEpoxyModel_()
                            .id(digestItem.id)
                            .postItem(digestItem)
                            .appConfigurationStore(appConfigurationStore)
                            .resourceFetcher(resourceFetcher)
                            .tracking(tracking)
                            .fragmentManager(fragmentManager)
                            .deeplinkNavigator(deeplinkNavigator)
                            .onReactAction { t, undo ->
                                viewModel.onReaction(digestItem, t.name, index, undo)
                            }
                            .itemClickListener { view ->
                                navigateToDetailActivity(view, digestItem)
                            }
                            .commentClickListener { view ->
                                navigateToDetailActivity(view, digestItem)
                            }
                            .shareClickListener { view ->
                                initShare(
                                    view.context,
                                    digestItem.shareMetadata ?: return@shareClickListener,
                                    digestItem.id
                                )
                            }
                            .expandableParagraphAnimationListener(
                                getAnimationListener(index) {
                                    // Runs when the expand animation ends: it tracks the expand
                                    // and then asks the view model to expand the body at this
                                    // index.
                                    expandDescriptionBody(
                                        index,
                                        digestItem.id,
                                        viewModel
                                    )
                                }
                            )
                            .trackingCallback(
                                object : DigestTrackingCallback {
                                    // Reports a view of this post by its id.
                                    override fun trackView() {
                                        digestTracking.trackView(
                                            contentId = digestItem.id,
                                            trackingView = StaticTrackingView.POST
                                        )
                                    }
                                }
                            )
                            .addTo(this)
                    }
                    is DigestItem.Comment -> {
                        // Built like a post, except that the share listener does nothing and views
                        // are tracked as COMMENT.
                        CommentEpoxyModel_()
                            .id(digestItem.id)
                            .commentItem(digestItem)
                            .appConfigurationStore(appConfigurationStore)
                            .tracking(tracking)
                            .fragmentManager(fragmentManager)
                            .resourceFetcher(resourceFetcher)
                            .itemClickListener { view ->
                                navigateToDetailActivity(view, digestItem)
                            }
                            .commentClickListener { view ->
                                navigateToDetailActivity(view, digestItem)
                            }
                            .shareClickListener { }
                            .deeplinkNavigator(deeplinkNavigator)
                            .expandableParagraphAnimationListener(
                                getAnimationListener(index) {
                                    // Same expand flow as for posts: tracking first, then the view
                                    // model update.
                                    expandDescriptionBody(
                                        index,
                                        digestItem.id,
                                        viewModel
                                    )
                                }
                            )
                            .onReactAction { t, undo ->
                                viewModel.onReaction(digestItem, t.name, index, undo)
                            }
                            .trackingCallback(
                                object : DigestTrackingCallback {
                                    override fun trackView() {
                                        // Reports a view of this comment by its id.
                                        digestTracking.trackView(
                                            contentId = digestItem.id,
                                            trackingView = StaticTrackingView.COMMENT
                                        )
                                    }
                                }
                            )
                            .addTo(this)
                    }
                    is DigestItem.Ad -> {
                        // For ads, a tap on the item goes to the native ad through
                        // navigateToPromo, not to a detail screen.
                        AdEpoxyModel_()
                            .id(digestItem.id)
                            .adItem(digestItem)
                            .appConfigurationStore(appConfigurationStore)
                            .tracking(tracking)
                            .fragmentManager(fragmentManager)
                            .resourceFetcher(resourceFetcher)
                            .itemClickListener {
                                navigateToPromo(digestItem)
                            }
                            .commentClickListener { view ->
                                navigateToDetailActivity(view, digestItem)
                            }
                            .deeplinkNavigator(deeplinkNavigator)
                            .expandableParagraphAnimationListener(
                                getAnimationListener(index) {
                                    // Unlike posts and comments, ads expand without sending the
                                    // expand tracking event.
                                    viewModel.expandBody(index)
                                }
                            )
                            .trackingCallback(
                                object : DigestTrackingCallback {
                                    override fun trackView() {
                                        // intendedSlot is null when the ad has no adContext.
                                        digestTracking.trackSlotAdView(
                                            contentId = digestItem.id,
                                            trackingView = StaticTrackingView.PROMO,
                                            intendedSlot = digestItem.adContext?.intendedSlot
                                        )
                                    }
                                }
                            )
                            .adImpressionCallback(
                                object : DigestTrackingCallback {
                                    override fun trackView() {
                                        // A second callback that reports the ad impression with
                                        // the native ad object, which may be null.
                                        digestTracking.trackPromoView(
                                            contentId = digestItem.id,
                                            ad = digestItem.adContext?.nativeAd
                                        )
                                    }
                                }
                            )
                            .addTo(this)
                    }
                }
            }
        }
        // The fixed id keeps a single back button. Its title falls back to the resource string,
        // e.g. null, "" or "  " from state all show the backButtonTitleRes text.
        BackButtonEpoxyModel_()
            .id("back_to_feed_button")
            .title(title.takeUnless { it.isNullOrBlank() } ?: context.getString(backButtonTitleRes))
            .toggleDraggable(toggleDraggable)
            .clickListener {
                // Both branches send tracking before any navigation.
                if (isRedesignEnabled) {
                    // The event name and metadata come from the state's back button action, and
                    // the metadata is nested under "extra_data".
                    tracking.trackAction(backToFeedClickEventTracking, mapOf("extra_data" to backToFeedClickEventMetadata))
                    // Falls back to the back action unless the deeplink was opened and the activity finished
                    val didUrlIntercept = clickEventUrl?.let { url ->
                        val intent =
                            deeplinkNavigator.createDeepLinkIntentWithUri(
                                context,
                                Uri.parse(url)
                            )
                        // Lets the screen opened by the deeplink tell that it was launched from
                        // the digest.
                        intent.putExtra("from_digest_feed", true)
                        // The expression below is true only when the cast to FragmentActivity
                        // succeeds, because finish() returns Unit, which is non-null. With a
                        // non-FragmentActivity context the deeplink still opens, and
                        // backToFeedAction runs as well.
                        context.startActivity(intent)
                        (context as? FragmentActivity)?.finish() != null
                    } ?: false
                    // Also reached when clickEventUrl is null, so the back action runs without any
                    // navigation.
                    if (!didUrlIntercept)
                        backToFeedAction?.invoke()
                } else {
                    // The older path ignores the server-provided URL and tracking data.
                    digestTracking.trackClick(StaticTrackingAction.DIGEST_BACK_TO_FEED_CLICK)
                    backToFeedAction?.invoke()
                }
            }
            .addTo(this)
    }

    /**
     * Tracks the share tap first and then hands off to ShareUtils. The content type is always
     * "post", since only post models wire this up.
     */
    private fun initShare(context: Context, shareMetadata: FeedItemShareMetadata, id: String?) {
        // Uses eventName here, while the other calls in this class pass the enum's name.
        tracking.trackAction(
            StaticTrackingAction.SHARE_BUTTON.eventName,
            mapOf(
                "feed_type" to DIGEST_FEED_TYPE,
                "content_id" to id,
                "content_type" to "post",
                "source" to ShareUtils.ActionBarInitSource.DIGEST.name
            )
        )

        ShareUtils.externalShareIntent(
            context,
            shareMetadata,
            id,
            "post",
            ShareUtils.ActionBarInitSource.DIGEST.name
        )
    }

    /**
     * Returns the default Animator.AnimatorListener for our expandable paragraph animations.
     */
    private fun getAnimationListener(index: Int, actionToPerform: () -> Unit) =
        object : Animator.AnimatorListener {
            // Android's Animator.cancel also calls onAnimationEnd, so a cancelled animation still
            // runs actionToPerform.
            override fun onAnimationCancel(animation: Animator?) = Unit

            override fun onAnimationEnd(animation: Animator?) {
                actionToPerform()
            }
            override fun onAnimationRepeat(animation: Animator?) = Unit

            override fun onAnimationStart(animation: Animator?) {
                // Scrolls at the start, so the list moves while the item grows rather than after
                // it.
                scrollRecyclerViewAction?.invoke(index)
            }
        }

    /**
     * Sends the expand event keyed by content id before the view model changes state.
     */
    private fun expandDescriptionBody(index: Int, contentId: String, viewModel: DigestViewModel) {
        tracking.trackAction(
            StaticTrackingAction.DIGEST_FEED_ITEM_EXPAND.name,
            mapOf(
                "content_id" to contentId
            )
        )
        viewModel.expandBody(index)
    }

    private fun addEmptyView() {
        // The fixed id is never added twice in one pass: the empty-list branch and the
        // single-Title branch cannot both run.
        SimpleEpoxyModel(R.layout.empty_view)
            .id("empty_digest_view")
            .addTo(this)
    }

    /**
     * Does nothing unless the item is an Ad with an adContext, a native ad and a raw custom
     * template ad.
     */
    private fun navigateToPromo(digestItem: DigestItem) {
        (digestItem as? DigestItem.Ad)?.adContext?.nativeAd?.rawCustomTemplateAd?.performClick("")
    }

    private fun navigateToDetailActivity(view: View, digestItem: DigestItem) {
        val context = view.context
        // Requires the view to sit inside a FragmentActivity; otherwise the cast throws.
        val activity = view.getParentActivity() as FragmentActivity

        // All tracking and navigation below happens inside the callback given to
        // verificationCheck.
        verificationBottomsheet.verificationCheck(
            activity,
            VerificationBottomsheetSource.OTHER
        ) {

            // Sent for every item type that reaches here, including ads, before the type-specific
            // event.
            tracking.trackAction(
                StaticTrackingAction.DIGEST_FEED_ITEM_CLICK.name,
                mapOf(
                    "content_id" to digestItem.id
                )
            )

            // Posts open by legacyPostId; comments open by legacyPostId plus commentId. Any other
            // type gets null, so it is tracked but nothing is launched.
            val intent = when (digestItem) {
                is DigestItem.Post -> {
                    tracking.trackAction(
                        StaticTrackingAction.DIGEST_POST_CLICK.name,
                        mapOf(
                            "content_id" to digestItem.legacyPostId,
                            "feed_type" to DIGEST_FEED_TYPE
                        )
                    )
                    feedNavigator.getFeedDetailIntent(
                        context,
                        digestItem.legacyPostId,
                        false
                    )
                }
                is DigestItem.Comment -> {
                    tracking.trackAction(
                        StaticTrackingAction.DIGEST_COMMENT_CLICK.name,
                        mapOf(
                            "content_id" to digestItem.commentId,
                            "feed_type" to DIGEST_FEED_TYPE
                        )
                    )
                    feedNavigator.createIntentForComment(
                        context,
                        digestItem.legacyPostId,
                        digestItem.commentId
                    )
                }
                else -> null
            }
            // Slides the new screen in from the right while the digest slides out to the left.
            val transition = ActivityOptionsCompat.makeCustomAnimation(
                context,
                R.anim.slide_in_from_full_right,
                R.anim.slide_out_to_full_left
            )

            // A post click therefore sends three events in order: item click, post click, then
            // detail view.
            if (intent != null) {
                tracking.trackAction(
                    StaticTrackingAction.DIGEST_FEED_ITEM_DETAIL_VIEW.name,
                    mapOf(
                        "content_id" to digestItem.id
                    )
                )
                context.startActivity(intent, transition.toBundle())
            }
        }
    }

    companion object {
        /**
         * Sent as feed_type in both the share and click tracking events.
         */
        private const val DIGEST_FEED_TYPE = "digest"
    }
}

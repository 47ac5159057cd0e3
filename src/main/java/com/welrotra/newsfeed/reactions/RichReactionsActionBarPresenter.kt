/*
 * Binds an action bar with react, reply and share controls to a feed post, a comment, a welcome
 * rollup or a digest item, and keeps the reaction pile and counts in step with what the user does.
 * Construction injects dependencies, loads a starting reaction list, and wires the popup listener
 * and the long-press gesture detector onto the react button. Each render entry point first resets
 * the shared per-item fields: content id and type, welcome and rollup flags, bar type, pile lock
 * and user reaction. It then sets visibilities and calls renderReplyCount and renderReactionPile.
 * Taps and popup picks change counts locally through setOnClickReaction and
 * onUserSelectedReaction, which start from storyReactions and redraw the pile. A render must run
 * before any interaction, because popup tracking reads contentId.
 */
package com.welrotra.newsfeed.reactions

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.blocks.avatarandreactions.RichReactionActionBar
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.buttons.getStyle
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.text.render
import com.welrotra.blocks.tooltips.CoachmarkUtil
import com.welrotra.blocks.tooltips.Tooltip
import com.welrotra.blocks.viewgroups.linearLayout
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.util.AccessibilityUtils
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.feedmodel.CarouselRollup
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.PostActionModelBuilder
import com.welrotra.feedmodel.PostActionsModel
import com.welrotra.feedmodel.PostActionsModelBuilder
import com.welrotra.feedmodel.ReactionBarType
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.feedmodel.ShareNuxStateModel
import com.welrotra.feedmodel.isSocialAd
import com.welrotra.feedmodel.isSponsoredPost
import com.welrotra.network.ApiConstants
import com.welrotra.networking.digest.model.DigestItem
import com.welrotra.newsfeed.clickListeners.ReactorsListClickListener
import com.welrotra.newsfeed.model.CommentItem
import com.welrotra.newsfeed.reactions.viewmodel.RichReactionsOptionsViewModel
import com.welrotra.newsfeed.tracking.StandardActionTracking
import com.welrotra.reactions.R
import com.welrotra.reactions.ReactionModel
import com.welrotra.reactions.ReactionStateModel
import com.welrotra.reactions.ReactionSummaryModel
import com.welrotra.reactions.ReactionsConfigurationModel
import com.welrotra.reactions.dagger.ReactionsComponent
import com.welrotra.reactions.getAssetUrl
import com.welrotra.reactions.titleForState
import com.welrotra.reactions.toReactionSummaryModel
import com.welrotra.store.ContentStore
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource
import java.text.NumberFormat
import javax.inject.Inject

/**
 * The fragment manager is used only to show the accessibility reaction options bottom sheet from
 * the react button click.
 */
class RichReactionsActionBarPresenter(
    val tracking: Tracking,
    internal val richReactionActionBar: RichReactionActionBar,
    fragmentManager: FragmentManager
) {
    /**
     * Created once per presenter and reused for every pile icon load across renders.
     */
    private val requestManager: GlideRequests = GlideApp.with(richReactionActionBar)

    /**
     * This field and the other injected fields are filled by the injector call at the start of
     * init, and the rest of init reads them right away.
     */
    @Inject
    lateinit var resourceFetcher: ResourceFetcher

    @Inject
    lateinit var authStore: AuthStore

    @Inject
    lateinit var launchControlStore: LaunchControlStore

    @Inject
    lateinit var appConfigurationStore: AppConfigurationStore

    @Inject
    lateinit var standardActionTracking: StandardActionTracking

    @Inject
    lateinit var contentStore: ContentStore

    @Inject
    lateinit var verificationBottomsheet: VerificationBottomsheet

    /**
     * Formats the total reaction count before any plural wrapping in renderReactionPile.
     */
    @Inject
    lateinit var numberFormat: NumberFormat

    private val replyText: TextView = richReactionActionBar.replyText
    private val shareText: TextView = richReactionActionBar.shareText
    /**
     * The layout must contain this id, because the non-null assertion throws during construction
     * otherwise.
     */
    internal val content: View = richReactionActionBar.findViewById(R.id.action_bar_content)!!
    /**
     * Shown while a long-press drag moves away from the button and hidden again on drag back or
     * popup dismiss.
     */
    internal val releaseToCancel: View = richReactionActionBar.findViewById(R.id.release_to_cancel)!!

    /**
     * Both values are replaced by every setAvailableReactions call, and defaultReaction is always
     * the first entry, so an empty reaction list throws there.
     */
    internal lateinit var reactions: List<ReactionModel>
    internal lateinit var defaultReaction: ReactionModel
    /**
     * True only after renderRollup, and it turns onUserSelectedReaction into a no-op so welcome
     * rollups never get local pile edits.
     */
    private var disableReactionPile = false

    val reactionCountView: TextView = richReactionActionBar.findViewById<TextView>(R.id.reaction_count)!!
    val replyCountView: TextView = richReactionActionBar.findViewById<TextView>(R.id.reply_count)!!

    /**
     * Resolved lazily on the first renderReactionPile call, so the order is fixed by the bar type
     * at that moment. Later bar type changes do not reorder it. The first view gets the
     * highest-count reaction: for a non-two-line bar, counts sorted as 9, 4, 1 go to reaction2,
     * reaction3 and reaction1.
     */
    private val reactionPileImageViews: List<ImageView> by lazy {
        if (reactionBarType == ReactionBarType.TWO_LINE) {
            listOf(
                richReactionActionBar.reaction1,
                richReactionActionBar.reaction2,
                richReactionActionBar.reaction3
            )
        } else {
            listOf(
                richReactionActionBar.reaction2,
                richReactionActionBar.reaction3,
                richReactionActionBar.reaction1
            )
        }
    }
    internal var isComment = false
    internal var isRollup = false
    /**
     * The reaction this presenter believes the user has, so that a new pick can remove one from
     * the old reaction's count before adding one to the new one.
     */
    private var userReaction: ReactionModel? = null
    internal var isWelcome = false
    private var reactionBarType = ReactionBarType.DEFAULT
    /**
     * The summaries last passed to renderReactionPile, used as the starting point for local count
     * updates after a tap or popup pick.
     */
    private var storyReactions: List<ReactionSummaryModel> = emptyList()
    internal var showText = false
    /**
     * Read by the popup's onShow tracking, so reading it before any render throws an uninitialized
     * property exception.
     */
    internal lateinit var contentId: String
    internal var contentType: String = "post"

    private val richReactionsPopupPresenter: RichReactionsPopupPresenter

    /**
     * onReactListener is read when each event fires. onExpandReactionsListener is copied into the
     * count click listener at render time, so it must be set before rendering to take effect.
     */
    var onReactListener: OnReactListener? = null
    var onExpandReactionsListener: OnExpandReactionsListener? = null
    /**
     * Each render sets isEnabled, which decides whether a long press opens the reaction popup.
     */
    private val richReactionsGestureDetector = RichReactionsGestureDetector()

    init {
        // This must come first, because the following lines read appConfigurationStore and
        // resourceFetcher.
        ReactionsComponent.injector().inject(this)

        // This is the app-level reaction list, and a later render may replace it with the item's
        // own configuration through setAvailableReactions.
        reactions = appConfigurationStore
            .reactionConfigurationOrDefault(resourceFetcher)
            .reactions

        defaultReaction = reactions.first()

        richReactionsPopupPresenter = RichReactionsPopupPresenter(richReactionActionBar)
        val richReactionsPopupListener = object : RichReactionsPopupPresenter.RichReactionsPopupListener {
            override fun onShow() {
                // Uses whatever content id and type the most recent render stored.
                tracking.trackView(StaticTrackingView.REACTION_BAR, mapOf("content_id" to contentId, "content_type" to contentType))
            }

            // Undoes the long-press state: content was made invisible when the popup opened and
            // the cancel hint may have been shown while dragging.
            override fun onDismiss() {
                releaseToCancel.visibility = View.GONE
                content.visibility = View.VISIBLE
            }

            // Notifies the listener with isUndo false first, then updates the bar's icon and text,
            // then adjusts the local pile counts.
            override fun onReact(reaction: ReactionModel) {
                onReactListener?.onReact(reaction, false)
                richReactionActionBar.setReaction(
                    defaultReaction = defaultReaction,
                    reaction = reaction,
                    isWelcome = isWelcome,
                    isComment = isComment,
                    isRollup = isRollup,
                    showText = showText
                )
                onUserSelectedReaction(reaction)
            }
        }
        // The same listener object is also handed to the accessibility bottom sheet below, so a
        // pick from either path runs the same onReact steps.
        richReactionsPopupPresenter.richReactionsPopupListener = richReactionsPopupListener

        // Taps are ignored while the popup is showing. Otherwise, after the verification check,
        // accessibility touch users with no current reaction on non-welcome content get an options
        // sheet, and every other case toggles the reaction directly.
        richReactionActionBar.reactionButton.setOnClickListener {
            // The safe cast passes null when the parent activity is not a FragmentActivity.
            verificationBottomsheet.verificationCheck((it.getParentActivity() as? FragmentActivity), VerificationBottomsheetSource.REACT) {
                if (!richReactionsPopupPresenter.isShowing()) {
                    if (AccessibilityUtils.isAccessibilityTouchEnabled(it.context) && richReactionActionBar.currentReaction == null && !isWelcome) {
                        val vm = RichReactionsOptionsViewModel(richReactionsPopupListener, reactions)
                        val config = BaseBottomSheetConfig(RichReactionsOptionsViewModel::class.java)
                        config.vm = vm
                        val baseBottomSheet = BaseBottomSheet.newInstance(config)
                        baseBottomSheet.show(fragmentManager, TAG)
                    } else {
                        setOnClickReaction()
                    }
                }
            }
        }

        // The gesture callbacks drive the popup: a long press renders it, drags move focus within
        // it, and releasing after a drag reacts and dismisses it.
        richReactionsGestureDetector.bind(
            richReactionActionBar.reactionButton,
            object : RichReactionsGestureDetector.Listener {
                override fun onReactButtonLongPress(popupPosition: RichReactionsGestureDetector.PopupPosition) {
                    richReactionsPopupPresenter.render(popupPosition, reactions)
                    // INVISIBLE rather than GONE keeps the bar's layout space while the popup
                    // covers it.
                    content.visibility = View.INVISIBLE
                }

                override fun onDragAfterLongPress(e: MotionEvent) {
                    richReactionsPopupPresenter.onDrag(e)
                }

                // Moving away from the initial touch shows the release-to-cancel hint and drops
                // popup focus, and moving back reverses both.
                override fun onDragAwayFromInitialTouch() {
                    releaseToCancel.visibility = View.VISIBLE
                    richReactionsPopupPresenter.leaveFocus()
                }

                override fun onDragTowardsInitialTouch() {
                    releaseToCancel.visibility = View.GONE
                    richReactionsPopupPresenter.enterFocus()
                }

                // A gesture without a drag does nothing here. After a drag the popup is dismissed
                // at once, while react() runs only inside the verification callback.
                override fun onGestureEnd(didDrag: Boolean) {
                    if (didDrag) {
                        // Throws if the action bar has no parent activity.
                        verificationBottomsheet.verificationCheck(richReactionActionBar.getParentActivity()!!, VerificationBottomsheetSource.REACT) {
                            richReactionsPopupPresenter.react()
                        }
                        richReactionsPopupPresenter.dismiss()
                    }
                }
            })
    }

    /**
     * Stores the summaries as storyReactions, shows up to three icons for the highest counts, and
     * sets the total count text, style, color and accessibility text. For example, counts 5, 2, 1,
     * 1 show the first three icons and a total of 9.
     */
    private fun renderReactionPile(
        reactions: List<ReactionSummaryModel>,
        isForMedia: Boolean = false,
        showReactionCount: Boolean = true
    ) {
        // A comment never uses the two-line wording, even when the bar type is TWO_LINE.
        val isTwoLineAB = reactionBarType == ReactionBarType.TWO_LINE && !isComment

        storyReactions = reactions
        // sortedByDescending is stable, so reactions with equal counts keep their input order.
        val displayedReactions = reactions.sortedByDescending { it.count }.take(3)

        // Pile visibility is decided here only by whether any summaries exist, replacing whatever
        // the caller set earlier.
        richReactionActionBar.reactionPile.visibility =
            if (displayedReactions.isNotEmpty()) View.VISIBLE else View.GONE

        // Reset reaction pile
        reactionPileImageViews.forEach { imageView ->
            imageView.visibility = View.GONE
        }

        // Render displayed reactions into image views
        displayedReactions.zip(reactionPileImageViews).forEach { (reactionSummary, imageView) ->
            imageView.visibility = View.VISIBLE
            // The SELECTED-state title and asset are used for every pile icon, and the title
            // doubles as the icon's content description.
            val reactionTitle = reactionSummary.reaction.titleForState(ReactionStateModel.SELECTED)
            imageView.contentDescription = reactionTitle
            requestManager.load(reactionSummary.reaction.getAssetUrl(ReactionStateModel.SELECTED)).into(imageView)
        }

        // Sums all summaries, including those beyond the three shown icons.
        val totalReactionCount = reactions.fold(0) { acc, reactionSummary -> acc + reactionSummary.count }
        var formattedText = numberFormat.format(totalReactionCount)

        // Two-line post bars wrap the formatted number in a neighbors plural, with the plural form
        // chosen by the raw count.
        if (isTwoLineAB) {
            formattedText = resourceFetcher.getQuantityString(R.plurals.x_neighbors,
                totalReactionCount, formattedText)
        }

        // The count is hidden when it is zero or when the caller turns it off, but its text and
        // style are still updated.
        reactionCountView.visibility = if (totalReactionCount > 0 && showReactionCount) {
            View.VISIBLE
        } else {
            View.GONE
        }
        reactionCountView.text = formattedText
        // The style depends only on the bar type, so a comment rendered under a TWO_LINE type
        // still gets the Mini style.
        reactionCountView.setTextAppearance(
            if (reactionBarType == ReactionBarType.TWO_LINE) R.style.TextAppearance_Welrotra_Blocks_Text_Mini
            else R.style.TextAppearance_Welrotra_Blocks_Text_MiniTitle
        )

        if (isForMedia) {
            reactionCountView.setTextColor(ContextCompat.getColor(reactionCountView.context, R.color.white_100))
        } else {
            reactionCountView.setTextColor(ContextCompat.getColor(reactionCountView.context, R.color.gray_60))
        }

        // A new delegate is installed on every render and captures this render's total for the
        // spoken plural.
        reactionCountView.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info?.text = reactionCountView.resources.getQuantityString(R.plurals.reaction_to_post, totalReactionCount, totalReactionCount)
            }
        }

        // The divider reads the reply count view's current visibility, so renderReplyCount must
        // already have run for this item.
        if (isTwoLineAB) {
            val hasComments = reactionCountView.visibility == View.VISIBLE || replyCountView.visibility == View.VISIBLE
            richReactionActionBar.lineDivider.visibility = if (hasComments) View.VISIBLE else View.GONE
        }
    }

    /**
     * Sets the reply count's text, visibility, icon and accessibility text. Two-line bars use a
     * comments plural chosen by replyCount, and other bars use the bare number.
     */
    private fun renderReplyCount(
        replyCount: Int,
        newComments: Boolean
    ) {
        val isTwoLineAB = reactionBarType == ReactionBarType.TWO_LINE
        val formattedReplyCount = if (isTwoLineAB) {
            resourceFetcher.getQuantityString(R.plurals.x_comments, replyCount)
        } else {
            "$replyCount"
        }

        // The count is shown only for bar types other than NO_TEXT and REACTION_TEXT_ONLY and only
        // when there is at least one reply, replacing any visibility the caller set before.
        replyCountView.visibility =
            if ((reactionBarType != ReactionBarType.NO_TEXT && reactionBarType != ReactionBarType.REACTION_TEXT_ONLY) && replyCount > 0) View.VISIBLE else View.GONE
        replyCountView.text = formattedReplyCount
        replyCountView.setTextAppearance(R.style.TextAppearance_Welrotra_Blocks_Text_MiniTitle)
        replyCountView.setTextColor(ContextCompat.getColor(replyCountView.context, R.color.gray_60))

        // Non-two-line bars get a comment icon, using the badge variant when newComments is true,
        // plus fixed padding and a start margin.
        if (!isTwoLineAB) {
            replyCountView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (newComments) resourceFetcher.getDrawable(R.drawable.blocks_icon_comment_with_badge_sutro)
                else resourceFetcher.getDrawable(R.drawable.blocks_icon_comment_sutro),
                null, null, null)
            replyCountView.compoundDrawablePadding = replyCountView.context.resources.getDimensionPixelSize(R.dimen.nd_space_4)
            (replyCountView.layoutParams as ViewGroup.MarginLayoutParams).marginStart = replyCountView.context.resources.getDimensionPixelSize(R.dimen.nd_space_12)
            // Reassigning the mutated params applies the new margin.
            replyCountView.setLayoutParams(replyCountView.layoutParams)
        }
        replyCountView.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The spoken text uses the reply plural with replyCount, independent of the
                // visible text format.
                info?.text = replyCountView.resources.getQuantityString(R.plurals.reply_count, replyCount, replyCount)
            }
        }
        if (isTwoLineAB) {
            // The same divider rule as in renderReactionPile, so whichever of the two runs last
            // decides the divider.
            richReactionActionBar.lineDivider.visibility = if (reactionCountView.visibility == View.VISIBLE || replyCountView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shared render path for feed posts and digest items. It resets the per-item state, derives
     * enabled and visible flags from actions and the user session, and lays out the bar for the
     * bar type. It then renders the reply count, the user's reaction and the pile, and installs
     * the reactor list click listener.
     */
    @Suppress("LongParameterList")
    private fun renderPost(
        id: String,
        isWelcome: Boolean,
        isSponsoredStory: Boolean,
        reactionSummaries: ReactionSummariesModel,
        reactionsConfiguration: ReactionsConfigurationModel,
        actions: PostActionsModel?,
        commentCount: Int,
        unreadCommentCount: Int,
        isForDetail: Boolean,
        isNew: Boolean,
        actionBarType: ReactionBarType,
        detailViewActionBarType: ReactionBarType,
        contentType: String = "post", // can be "post" or "comment"
        isSocialAd: Boolean = false,
        isFromDigestFeed: Boolean = false,
        isForMedia: Boolean = false
    ) {
        // Runs first so that defaultReaction matches this item's configuration before setReaction
        // below.
        setAvailableReactions(reactionsConfiguration)

        this.contentId = id
        // Only the exact string "comment" marks the content as a comment.
        isComment = contentType == "comment"

        this.contentType = contentType

        this.isWelcome = isWelcome
        // Detail screens use the detail bar type, and every other screen uses the feed bar type.
        this.reactionBarType = if (isForDetail) detailViewActionBarType else actionBarType

        // Show/Hide Reaction/Comment bar
        val userSession = contentStore.currentUserSession
        // A missing session is treated as not limited.
        val isLocalLimitedAccess = userSession?.isLimitedAccess ?: false

        // A null actions model makes every enabled and visible flag below false.
        val isReactingEnabled = !isLocalLimitedAccess && actions?.reacting?.isEnabled == true
        val isSharingEnabled = !isLocalLimitedAccess && actions?.sharing?.isEnabled == true
        val isReactingVisibility = actions?.reacting?.isVisible == true
        val isCommentingVisible = actions?.commenting?.isVisible == true
        val isSharingVisible = actions?.sharing?.isVisible == true
        val enableViewingReactors = actions?.viewingReactors?.isEnabled == true
        val isViewingReactorsVisibility = actions?.viewingReactors?.isVisible == true

        this.isRollup = false

        showText = reactionBarType != ReactionBarType.NO_TEXT

        disableReactionPile = false

        // The long-press popup is off for welcome posts, sponsored posts and social ads, and
        // whenever reacting is disabled.
        richReactionsGestureDetector.isEnabled = isReactingEnabled && !isWelcome && !isSponsoredStory && !isSocialAd

        // The user's own reaction is taken from the first summary that carries a user reaction id.
        val myReaction = reactionSummaries.summaries.firstOrNull {
            it.userReactionId != null
        }

        userReaction = myReaction?.reaction

        // Show react bar in digest feed if reactions or comments are available.
        val localActionBarVisibility = if (isFromDigestFeed) {
            // In the digest feed the bar needs visible reacting or commenting, while elsewhere
            // only limited access hides it.
            !isLocalLimitedAccess && (isReactingVisibility || isCommentingVisible)
        } else {
            !isLocalLimitedAccess
        }
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        richReactionActionBar.visibility =
            if (localActionBarVisibility) View.VISIBLE else View.INVISIBLE

        (richReactionActionBar.layoutParams as ViewGroup.MarginLayoutParams).let {
            // Limited access collapses the bar to a 10dp strip, and otherwise its height wraps its
            // content.
            it.height = if (isLocalLimitedAccess) 10.dpToPx() else ViewGroup.LayoutParams.WRAP_CONTENT
            richReactionActionBar.layoutParams = it
        }

        richReactionActionBar.reactionButton.isEnabled = isReactingEnabled
        richReactionActionBar.reactionButton.visibility = if (isReactingVisibility) View.VISIBLE else View.GONE

        richReactionActionBar.shareButton.visibility = if (isSharingVisible) View.VISIBLE else View.GONE
        richReactionActionBar.shareButton.isEnabled = isSharingEnabled

        richReactionActionBar.reactionImage.isEnabled = isReactingEnabled
        richReactionActionBar.reactText.isEnabled = isReactingEnabled

        replyText.visibility = if (isCommentingVisible) View.VISIBLE else View.GONE

        richReactionActionBar.replyButton.visibility = if (isCommentingVisible) View.VISIBLE else View.GONE

        replyCountView.visibility = if (isCommentingVisible) View.VISIBLE else View.GONE

        // renderReactionPile below sets this visibility again from whether any summaries exist.
        richReactionActionBar.reactionPile.visibility = if (isViewingReactorsVisibility) View.VISIBLE else View.GONE
        // end comment/reaction bar logic
        val newComments = !isForDetail && unreadCommentCount > 0 && !isNew

        // The else branch covers NO_TEXT, REACTION_TEXT_ONLY and any other bar type.
        when (this.reactionBarType) {
            ReactionBarType.DEFAULT -> richReactionActionBar.renderForFCR()
            ReactionBarType.TWO_LINE -> richReactionActionBar.renderForTwoLine()
            else -> richReactionActionBar.renderWithNoTextOrOnlyReactionText(
                commentCount = commentCount,
                reactingVisible = isReactingVisibility,
                commentingVisible = isCommentingVisible,
                reactionTextVisible = reactionBarType == ReactionBarType.REACTION_TEXT_ONLY,
                isForMedia = isForMedia
            )
        }

        // The reply count is rendered before the pile so that the pile's two-line divider check
        // sees the final reply visibility.
        renderReplyCount(commentCount, newComments)

        // isComment is passed as false here even for digest comments, and only render(CommentItem)
        // passes true.
        richReactionActionBar.setReaction(
            defaultReaction = defaultReaction,
            reaction = userReaction,
            isWelcome = isWelcome,
            isComment = false,
            showText = showText,
            isMedia = isForMedia
        )

        // The pile's count text is shown only when viewing reactors is visible.
        renderReactionPile(reactionSummaries.summaries, isForMedia, isViewingReactorsVisibility)

        richReactionActionBar.setDefaultAccessibilityAnnouncement()

        // The count text and the pile share one listener, built with the listener and enabled
        // state current at this render.
        val onClick = ReactorsListClickListener(
            contentId = id,
            contentType = when (isComment) {
                true -> ApiConstants.ContentType.COMMENT
                else -> ApiConstants.ContentType.POST
            },
            isWelcome = isWelcome,
            onExpandReactionsListener = onExpandReactionsListener,
            viewingReactorsEnabled = enableViewingReactors,
            disabledReason = actions?.viewingReactors?.disabledReason?.text,
            verificationBottomsheet = verificationBottomsheet
        )

        reactionCountView.setOnClickListener(onClick)
        richReactionActionBar.reactionPile.setOnClickListener(onClick)
    }

    /**
     * Comment render path. It fixes the state to a DEFAULT bar with text, enables the long press
     * with no session check, hides the reaction image and reply count, and wires the reactor list
     * listener.
     */
    @SuppressWarnings("UnsafeCallOnNullableType")
    fun render(commentItem: CommentItem) {
        // Unlike renderPost, the comment's actions are read without null checks.
        setAvailableReactions(commentItem.comment.reactionsConfig)
        this.isComment = true
        val commentModel = commentItem.comment
        val actions = commentModel.actions
        // Show/Hide Reaction/Comment bar
        val enableViewingReactors = actions.viewingReactors.isEnabled
        val isVisibleViewingReactors = actions.viewingReactors.isVisible

        richReactionActionBar.renderForComments(commentItem.comment.creationTimeText)
        this.contentId = commentModel.id
        this.contentType = "comment"
        this.isWelcome = false
        this.isRollup = false
        showText = true
        // A DEFAULT type means renderReactionPile uses the MiniTitle style and no neighbors
        // wording.
        reactionBarType = ReactionBarType.DEFAULT
        disableReactionPile = false
        richReactionsGestureDetector.isEnabled = true

        // The user's reaction is found the same way as for posts: the first summary with a user
        // reaction id.
        val myReaction = commentModel.reactionSummaries.summaries.firstOrNull {
            it.userReactionId != null
        }

        userReaction = myReaction?.reaction

        richReactionActionBar.reactionButton.visibility = if (commentItem.showReacts) View.VISIBLE else View.GONE
        richReactionActionBar.replyButton.visibility = if (commentItem.showReply) View.VISIBLE else View.GONE
        richReactionActionBar.shareButton.visibility = if (commentItem.showShare) View.VISIBLE else View.GONE

        // This is the only setReaction call in the render paths that passes isComment as true.
        richReactionActionBar.setReaction(
            defaultReaction = defaultReaction,
            reaction = userReaction,
            isWelcome = isWelcome,
            isComment = true,
            showText = showText
        )

        richReactionActionBar.reactionImage.visibility = View.GONE
        // The reply count is hidden directly rather than through renderReplyCount, so its icon and
        // accessibility text are not reset here.
        replyCountView.visibility = View.GONE
        richReactionActionBar.reactionPile.visibility = if (isVisibleViewingReactors) View.VISIBLE else View.GONE
        // end comment/reaction bar logic

        renderReactionPile(commentItem.comment.reactionSummaries.summaries, showReactionCount = isVisibleViewingReactors)

        // The content type is always COMMENT on this path.
        val onClick = ReactorsListClickListener(
            contentId = commentModel.id,
            contentType = ApiConstants.ContentType.COMMENT,
            isWelcome = isWelcome,
            onExpandReactionsListener = onExpandReactionsListener,
            viewingReactorsEnabled = enableViewingReactors,
            disabledReason = actions.viewingReactors.disabledReason?.text,
            verificationBottomsheet = verificationBottomsheet
        )
        reactionCountView.setOnClickListener(onClick)
        richReactionActionBar.reactionPile.setOnClickListener(onClick)
    }

    /**
     * Welcome rollup path. The reaction pile is locked, the long press is off, and share and reply
     * are hidden. The react button is enabled only for a known, non-limited session.
     */
    @SuppressWarnings("UnsafeCallOnNullableType")
    fun renderRollup(rollup: CarouselRollup) {
        this.contentId = rollup.containerId
        this.contentType = "post"
        this.isWelcome = true
        this.isRollup = true
        showText = true
        reactionBarType = ReactionBarType.DEFAULT
        disableReactionPile = true
        richReactionsGestureDetector.isEnabled = false

        // The default reaction is shown only when every rollup item has reacted, which includes a
        // rollup with no items.
        val welcomeReaction = if (rollup.hasReaction()) {
            defaultReaction
        } else {
            null
        }

        userReaction = welcomeReaction

        val userSession = contentStore.currentUserSession
        // A missing session yields false here, while renderPost treats a missing session as not
        // limited.
        val canReactToWelcome = userSession?.isLimitedAccess == false

        richReactionActionBar.visibility = View.VISIBLE
        richReactionActionBar.reactionButton.isEnabled = canReactToWelcome
        richReactionActionBar.reactionButton.visibility = View.VISIBLE

        richReactionActionBar.reactionImage.isEnabled = canReactToWelcome
        richReactionActionBar.reactText.isEnabled = canReactToWelcome

        richReactionActionBar.shareButton.visibility = View.GONE

        richReactionActionBar.replyButton.visibility = View.GONE
        replyText.visibility = View.GONE

        replyText.isEnabled = canReactToWelcome
        // end comment/reaction bar logic

        richReactionActionBar.setReaction(
            defaultReaction = defaultReaction,
            reaction = welcomeReaction,
            isWelcome = isWelcome,
            isComment = false,
            isRollup = true,
            showText = showText
        )

        // A zero count hides the reply count view.
        renderReplyCount(0, false)

        // An empty list hides the pile and count and clears storyReactions.
        renderReactionPile(emptyList())

        richReactionActionBar.setDefaultAccessibilityAnnouncement()

        // Clearing the listeners makes taps on the count and pile do nothing for rollups.
        reactionCountView.setOnClickListener(null)
        richReactionActionBar.reactionPile.setOnClickListener(null)
    }

    @Suppress("MagicNumber")
    fun render(feedModel: Interactable, isForDetail: Boolean = false, isForMedia: Boolean = false) {
        // The larger of the loaded comment list size and the reported count is used, so 2 loaded
        // comments with a count of 5 gives 5.
        val commentCount = maxOf(feedModel.comments?.toCommentList()?.size ?: 0, feedModel.commentCount)
        val isSponsoredPost = feedModel.isSponsoredPost()
        renderPost(
            id = feedModel.id,
            isWelcome = feedModel.feedFeatures.welcome,
            isSponsoredStory = isSponsoredPost,
            reactionSummaries = feedModel.reactionSummaries,
            reactionsConfiguration = requireNotNull(feedModel.reactionsConfig),
            actions = feedModel.actions,
            commentCount = commentCount,
            unreadCommentCount = feedModel.unreadCommentCount ?: 0,
            isForDetail = isForDetail,
            isNew = feedModel.isNew,
            actionBarType = feedModel.feedFeatures.actionBarType,
            detailViewActionBarType = feedModel.feedFeatures.detailViewActionBarType,
            isSocialAd = feedModel.isSocialAd,
            isForMedia = isForMedia
        )
    }

    @Suppress("MagicNumber")
    fun renderDigestItem(digestItem: DigestItem) {
        // Only posts and comments get a bar, and each uses the digest-feed visibility rule.
        when (digestItem) {
            is DigestItem.Post -> {
                renderDigestPost(
                    digestItem.id,
                    digestItem.reactionSummaries,
                    digestItem.reactionsConfig,
                    digestItem.postActionsModel,
                    digestItem.commentsCount,
                    digestItem.actionBarType,
                    digestItem.detailViewActionBarType
                )
            }
            is DigestItem.Comment -> {
                // Digest comments get a synthetic actions model with reacting and sharing both
                // enabled and visible.
                renderDigestComment(
                        digestItem.id,
                        digestItem.reactionSummaries,
                        digestItem.reactionsConfig,
                        PostActionsModelBuilder(reacting = PostActionModelBuilder(isEnabled = true, isVisible = true).build(), sharing = PostActionModelBuilder(isEnabled = true, isVisible = true).build()).build(),
                        digestItem.commentsCount,
                        digestItem.actionBarType,
                        digestItem.detailViewActionBarType
                )
            }
            // Ads and titles carry no reaction bar.
            is DigestItem.Ad, is DigestItem.Title -> Unit
        }
    }

    @Suppress("LongParameterList")
    private fun renderDigestPost(
        postId: String,
        postReactionSummaries: ReactionSummariesModel,
        postReactionsConfig: ReactionsConfigurationModel,
        postActions: PostActionsModel,
        commentCount: Int,
        actionBarType: ReactionBarType,
        detailViewActionBarType: ReactionBarType
    ) {
        // Digest posts never count as welcome, sponsored, detail or new, and report no unread
        // comments.
        renderPost(
            postId,
            isWelcome = false,
            isSponsoredStory = false,
            reactionSummaries = postReactionSummaries,
            reactionsConfiguration = postReactionsConfig,
            actions = postActions,
            commentCount = commentCount,
            unreadCommentCount = 0,
            isForDetail = false,
            isNew = false,
            actionBarType = actionBarType,
            detailViewActionBarType = detailViewActionBarType,
            isFromDigestFeed = true
        )
    }

    private fun renderDigestComment(
        commentId: String,
        commentReactionSummaries: ReactionSummariesModel,
        commentReactionsConfig: ReactionsConfigurationModel,
        commentActions: PostActionsModel,
        commentCount: Int,
        actionBarType: ReactionBarType,
        detailViewActionBarType: ReactionBarType
    ) {
        // The "comment" content type sets isComment and a COMMENT reactor list type in renderPost.
        renderPost(
            commentId,
            isWelcome = false,
            isSponsoredStory = false,
            reactionSummaries = commentReactionSummaries,
            commentCount = commentCount,
            reactionsConfiguration = commentReactionsConfig,
            actions = commentActions,
            unreadCommentCount = 0,
            isForDetail = false,
            isNew = false,
            actionBarType = actionBarType,
            detailViewActionBarType = detailViewActionBarType,
            contentType = "comment",
            isFromDigestFeed = true
        )
    }

    /**
     * On detail and fullscreen media screens the reply tap is wrapped in a verification check and
     * a disabled-reason tooltip, and elsewhere the listener is installed unchanged, without those
     * checks.
     */
    fun setOnReplyListener(
        onReplyListener: View.OnClickListener,
        commentingEnabled: Boolean = true,
        disabledReason: String? = null,
        /*
         * Detail view or fullscreen media view require verification before calling onReplyListener.onClick.
         */
        isForDetail: Boolean = false,
        isForFullscreenMedia: Boolean = false
    ) {
        richReactionActionBar.replyButton.setOnClickListener(
            if (isForDetail || isForFullscreenMedia) {
                View.OnClickListener { view ->
                    verificationBottomsheet.verificationCheck(view.getParentActivity()!!, VerificationBottomsheetSource.COMMENT) {
                        // The tooltip needs both commenting disabled and a non-null reason, so a
                        // disabled state with no reason still calls the listener. The tooltip
                        // auto-dismisses after 3000 ms.
                        if (!commentingEnabled && disabledReason != null) {
                            Tooltip(view.context, view.getParentActivity(), disabledReason).show(view, autoDismissAfter = 3000)
                        } else {
                            onReplyListener.onClick(view)
                        }
                    }
                }
            } else {
                onReplyListener
            }
        )

    }

    fun setOnShareClickListener(onShareClickListener: View.OnClickListener) {
        richReactionActionBar.shareButton.setOnClickListener(onShareClickListener)
    }

    /**
     * A null model shows nothing, and nothing is shown either when the model has no content.
     */
    fun showShareNux(shareNux: ShareNuxStateModel?, dismissAction: () -> Unit) {
        shareNux?.let {
            showShareCoachmark(richReactionActionBar.shareButton.context, it, dismissAction)
        }
    }

    private fun setAvailableReactions(reactionsConfigurationModel: ReactionsConfigurationModel) {
        // The launch control flag decides whether the item's own configuration or the app
        // configuration supplies the list.
        reactions = if (launchControlStore.isGQLReactionsEnabled()) {
            reactionsConfigurationModel.reactions
        } else {
            appConfigurationStore
                .reactionConfigurationOrDefault(resourceFetcher)
                .reactions
        }

        defaultReaction = reactions.first()
    }

    fun interface OnReactListener {
        /**
         * isUndo is true only when setOnClickReaction removes the current reaction.
         */
        fun onReact(reaction: ReactionModel, isUndo: Boolean)
    }

    interface OnExpandReactionsListener {
        fun onExpandReactions()
    }

    /**
     * Moves the user's vote in the local pile, matching reactions by name. With storyReactions of
     * Like 3 and Love 1, and a previous reaction of Love, picking Like drops Love to 0 and filters
     * it out, then raises Like to 4. A reaction not yet present is appended with the count from
     * toReactionSummaryModel.
     */
    internal fun onUserSelectedReaction(reaction: ReactionModel) {
        if (disableReactionPile) return
        // Remove old user reaction count
        val updatedReactionsRemoved = storyReactions.map {
            if (it.reaction.name == this.userReaction?.name) {
                it.copy(count = it.count - 1)
            } else {
                it
            }
        }.filter { it.count > 0 }
        // Set user reaction
        userReaction = reaction
        // Add new user reaction count
        var myReactionExists = false
        // myReactionExists is set inside map, so whether to append is decided only after the whole
        // list has been checked.
        var updatedReactions = updatedReactionsRemoved.map {
            if (it.reaction.name == reaction.name) {
                myReactionExists = true
                it.copy(count = it.count + 1)
            } else {
                it
            }
        }
        // Add reaction as new pile item if new reaction does not exist already
        if (!myReactionExists) {
            updatedReactions = updatedReactions + reaction.toReactionSummaryModel()
        }
        renderReactionPile(updatedReactions)
    }

    /**
     * Toggles the user's reaction when the react button is tapped and notifies the react listener
     */
    internal fun setOnClickReaction() {
        // Reads the reaction the bar currently shows rather than userReaction, and the first
        // branch removes that reaction from the counts.
        val currentReaction = richReactionActionBar.currentReaction
        // This local copy is what the toggle steps below use, including the call to
        // onUserSelectedReaction.
        val defaultReaction = defaultReaction
        if (currentReaction != null) {
            // Undo path: the listener gets isUndo true, the bar is cleared, and one is removed
            // from that reaction's count, with entries dropping to zero filtered out.
            onReactListener?.onReact(currentReaction, true)
            richReactionActionBar.setReaction(
                defaultReaction = defaultReaction,
                reaction = null,
                isWelcome = isWelcome,
                isComment = isComment,
                isRollup = isRollup,
                showText = showText
            )
            // Remove user reaction data since user reaction is being cleared
            val updatedReactionsRemoved = storyReactions.map {
                if (it.reaction.name == currentReaction.name) {
                    it.copy(count = it.count - 1)
                } else {
                    it
                }
            }.filter { it.count > 0 }
            // Clearing userReaction stops the next pick from removing a second vote from this
            // reaction.
            userReaction = null
            renderReactionPile(updatedReactionsRemoved)
        } else {
            onReactListener?.onReact(defaultReaction, false)
            richReactionActionBar.setReaction(
                defaultReaction = defaultReaction,
                reaction = defaultReaction,
                isWelcome = isWelcome,
                isComment = isComment,
                isRollup = isRollup,
                showText = showText
            )
            // The pile update goes through onUserSelectedReaction, so it is skipped when the pile
            // is locked for a rollup.
            onUserSelectedReaction(defaultReaction)
        }
    }

    companion object {
        /**
         * Also used as the fragment tag for the accessibility options bottom sheet.
         */
        private const val TAG = "RichReactionsActionsBar"
    }

    /**
     * Shows an overlay anchored to the share button only when the nux model has content. The
     * overlay holds the description text and a dismiss button. Tapping the button tracks its
     * action if one exists, runs dismissAction, and then closes the overlay.
     */
    private fun showShareCoachmark(
        context: Context,
        shareNuxModel: ShareNuxStateModel,
        dismissAction: () -> Unit
    ) {
        shareNuxModel.content?.let { buttonData ->
            CoachmarkUtil.showCoachmarkOverlay(richReactionActionBar.shareButton.getParentActivity(), richReactionActionBar.shareButton) { dismiss ->
                {
                    linearLayout {
                        id("share coachmark")
                        orientation(LinearLayout.VERTICAL)
                        add(
                            TextEpoxyModel_()
                                .id("share coachmark description")
                                .text(
                                    buttonData.coachmarkDescription.render(
                                        context = context
                                    )
                                )
                        )

                        // Right-aligns the dismiss button added after the description.
                        layoutGravity(Gravity.END)
                        add(
                            ButtonEpoxyModel_()
                                .id("share dismiss button")
                                .text(buttonData.coachmarkDismiss.unClickedState.content.text)
                                .type(getStyle(buttonData.coachmarkDismiss.unClickedState.type))
                                .variant(getStyle(buttonData.coachmarkDismiss.unClickedState.variant))
                                .size(getStyle(buttonData.coachmarkDismiss.unClickedState.size))
                                .onClickListener { _ ->
                                    buttonData.coachmarkDismiss.unClickedState.action?.let {
                                        standardActionTracking.trackAction(it)
                                    }
                                    dismissAction()
                                    dismiss()
                                }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns true if every CarouselRollupItem in the [CarouselRollup] has hasReacted set to true.
 */
internal fun CarouselRollup.hasReaction(): Boolean {
  // A null hasReacted counts as not reacted, and an empty item list falls through to true.
  rollupItems.forEach { rollupItem ->
    if (rollupItem.hasReacted != true) return false
  }
  return true
}

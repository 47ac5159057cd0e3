/*
 * Binds one CommentItem onto a comment row: avatar, author line, body with mentions and an edited
 * marker, reactions action bar, moderation controls, geo tag, business tile or sponsored
 * recommendation line, and attached media. render is the single entry point and runs the private
 * helpers in a fixed order, each reading fields of the same item. Sub-presenters for the action
 * bar, moderation, media, geo tag and business tile are created on first use and reused on later
 * renders of the same row, so every render must reassign their listeners. The highlight id and the
 * pending share tooltip carry state between renders, and onRecycle clears the highlight id and the
 * avatar load. Reaction results are passed to social-ad tracking through GAMTracking.
 */
package com.welrotra.newsfeed.presenters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.welrotra.activity.DetailFeedActivity
import com.welrotra.adapter.OnActionListener
import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.ads.data.google.SocialAdThankToComment
import com.welrotra.analytic.DynamicTrackingView
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.logger as rxExtensionsLogger
import com.welrotra.apiconfiguration.ApiConfiguration
import com.welrotra.author.AuthorModel
import com.welrotra.author.LinkTypeModel
import com.welrotra.base.Clock
import com.welrotra.blocks.avatarandreactions.RichReactionActionBar
import com.welrotra.blocks.text.StandardActionListener
import com.welrotra.blocks.text.render
import com.welrotra.blocks.tooltips.Tooltip
import com.welrotra.blocks.alerts.Toast
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.view.enableLinksIfNeeded
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.view.EllipsizingExpandableParagraph
import com.welrotra.core.view.EllipsizingTextView
import com.welrotra.detailNewsFeed.BusinessTilePresenter
import com.welrotra.detailNewsFeed.SponsoredPostCommentRecommendationLinePresenter
import com.welrotra.feed.R
import com.welrotra.feedmodel.isSocialAd
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.CommentMetadataModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.CommentToolTip
import com.welrotra.feedmodel.Interactable
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.gql.fromModel
import com.welrotra.media.databinding.GeoTagPostAttachmentBinding
import com.welrotra.mentions.utils.MentionsTextUtils
import com.welrotra.model.Photo
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.neighborhoods.BrowseNeighborhoodsActivity
import com.welrotra.network.ApiConstants
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.newsfeed.DetailFeedViewModel
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.newsfeed.clickListeners.OnTrackingClickCallback
import com.welrotra.newsfeed.clickListeners.ViewBusinessClickListener
import com.welrotra.newsfeed.clickListeners.ViewUserClickListener
import com.welrotra.newsfeed.feedmodel.fetchAdvertiserId
import com.welrotra.newsfeed.feedmodel.fetchCreativeId
import com.welrotra.newsfeed.feedmodel.fetchLineItemId
import com.welrotra.newsfeed.feedmodel.fetchOrderId
import com.welrotra.newsfeed.model.CommentItem
import com.welrotra.newsfeed.reactions.RichReactionsActionBarPresenter
import com.welrotra.reactions.ReactionModel
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.timber.getLogger
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource
import com.welrotra.view.holder.ViewStubHolder
import com.uber.autodispose.ScopeProvider

import io.reactivex.internal.functions.Functions

/**
 * One instance is tied to one comment row view and is re-rendered with different CommentItems.
 * Fields below keep per-row state across those renders, so anything an item may or may not set has
 * to be reset explicitly in render.
 */
class CommentPresenter(
        private val view: View,
        fragmentManager: FragmentManager,
        internal val userSession: CurrentUserSession?,
        private val configStore: AppConfigurationStore,
        private val tracking: Tracking,
        internal val onActionListener: OnActionListener,
        private val profileNavigator: ProfileNavigator,
        private val viewModel: DetailFeedViewModel?,
        private val standardActionHandler: StandardActionHandler,
        private val deeplinkNavigator: DeeplinkNavigator,
        private val isModerationToolMode: Boolean,
        private val postMediaPresenterFactory: PostMediaPresenter.Factory,
        private val lifecycle: Lifecycle,
        private val apiConfiguration: ApiConfiguration,
        private val scopeProvider: ScopeProvider,
        private val feedNavigator: FeedNavigator,
        private val launchControlStore: LaunchControlStore,
        internal val nuxNameRepository: NuxNameRepository,
        private val verificationBottomsheet: VerificationBottomsheet,
        internal val trackingSource: String,
        private val adTrackingContext: String
) {
    private val logger = getLogger()

    private val context: Context = view.context
    /**
     * Avatar loads go through this manager so that onRecycle can clear the pending load on the
     * avatar ImageView before the row is rebound.
     */
    private val requestManager: RequestManager = Glide.with(context)
    /**
     * Applied as the top padding by maybeRenderTopPadding only when the item asks for it,
     * otherwise the top padding is 0.
     */
    private val topPaddingPx = context.resources.getDimensionPixelSize(R.dimen.nd_space_12)

    /**
     * Id of the comment whose highlight fade was last started. maybeHighlightComment compares
     * against it so a rebind of the same comment does not restart the fade, and while it is
     * non-null the transition is never reset. onRecycle sets it back to null.
     */
    private var animatingHighlightCommentId: String? = null
    /**
     * Built on the first renderBusinessTile call and reused for every later item bound to this
     * row.
     */
    private var businessTilePresenter: BusinessTilePresenter? = null

    /**
     * Tooltip returned by a successful reaction. The share click reads it to mark its NUX complete
     * and then clears it, so completion is reported at most once per stored tooltip.
     */
    internal var shareToolTip: CommentToolTip? = null

    /**
     * Stays null until the first item with a geo tag is rendered. After that the same presenter
     * and binding are reused.
     */
    private var geoTagPresenter: GeoTagPresenter? = null
    private val geoTagViewStubHolder: ViewStubHolder<View> = ViewStubHolder(view.findViewById(R.id.geo_tag))
    /**
     * Created on the first render call, which is also the first access. NONE skips
     * synchronisation, so it must only be touched from the thread that renders the row.
     */
    private val mediaPresenter: PostMediaPresenter by lazy(LazyThreadSafetyMode.NONE) {
        postMediaPresenterFactory.create(
                view.findViewById(R.id.photo_layout),
                false,
                lifecycle,
                apiConfiguration.webEndpoint,
                scopeProvider,
                true
        )
    }

    /**
     * Read once when the presenter is built, so a change to these dev settings only shows on rows
     * created afterwards.
     */
    private val showCommentIds = configStore.devConfigStore.showCommentIds
    /**
     * Lazy, so the debug TextView is only created and added to the layout when showCommentIds is
     * on and maybeShowCommentIds first runs.
     */
    private val commentIdView by lazy { createCommentIdTextView(view) }
    private val privateScreenshotEnabled = configStore.devConfigStore.privateScreenshotEnabled

    /**
     * The ellipsis label and colour do not depend on the item, so they are set once here instead
     * of on each render.
     */
    init {
        view.findViewById<EllipsizingExpandableParagraph>(R.id.commentBody).setEllipsisLabel(
                view.findViewById<EllipsizingExpandableParagraph>(R.id.commentBody).context.getString(R.string.ellipsis_label))
        view.findViewById<EllipsizingExpandableParagraph>(R.id.commentBody).setEllipsisColor(
                ContextCompat.getColor(
                        view.findViewById<EllipsizingExpandableParagraph>(R.id.commentBody).context,
                        R.color.gray_60))
    }

    /**
     * A ViewStub can only be inflated once, and lazy guarantees that. Teaser items return before
     * touching this property, so a row that only ever shows teasers never inflates the action bar.
     */
    private val actionBarPresenter by lazy {
        RichReactionsActionBarPresenter(tracking, view.findViewById<ViewStub>(R.id.actionbar_stub)
                .inflate() as RichReactionActionBar, fragmentManager)
    }

    /**
     * Gets the moderation stub and shared handlers. It is created on the first renderModeration
     * call, which happens on every render.
     */
    private val moderationPresenter by lazy {
        ModerationPresenter(view.findViewById(R.id.moderation_stub), onActionListener, standardActionHandler,
                deeplinkNavigator, fragmentManager, isModerationToolMode)
    }

    /**
     * Sends the social-ad created or deleted events built in socialAdReactionToComment.
     */
    private val gamTracking = GAMTracking(tracking, Clock())

    /**
     * Only the first geo tag in the metadata is displayed. With no tag, the stub holder is hidden
     * and any existing presenter is kept for later items.
     */
    private fun renderGeoTag(item: CommentItem) {
        val geoTag = item.comment.metadata?.geoTag?.firstOrNull()
        if (geoTag == null) {
            geoTagViewStubHolder.hide()
            return
        }

        // Runs only when no presenter exists yet. The stub is inflated if the holder has no view.
        // Otherwise the view the holder already has is made visible and bound.
        val presenter = geoTagPresenter ?: run {
            // Inflate the stub on first use and make sure it is visible
            var geoTagView = geoTagViewStubHolder.view
            if (geoTagView == null) {
                geoTagView = geoTagViewStubHolder.viewStub.inflate()
                geoTagView.visibility = View.VISIBLE
                geoTagViewStubHolder.view = geoTagView
            } else {
                geoTagView.visibility = View.VISIBLE
            }
            GeoTagPresenter(feedNavigator, GeoTagPostAttachmentBinding.bind(geoTagView), true, true, tracking)
        }
        // The presenter is cached after rendering so later items reuse the same binding.
        presenter.render(geoTag, context)
        geoTagPresenter = presenter
    }

    /**
     * Expanded state is set first. maxLines is applied only while collapsed so an expanded
     * paragraph is not clipped. The avatar is made square at profilePhotoWidthPx, and only the
     * start padding changes; the other sides keep their current values.
     */
    private fun adjustLayout(item: CommentItem) {
        view.findViewById<EllipsizingExpandableParagraph>(R.id.commentBody).isExpanded = item.isExpanded
        if (!item.isExpanded) {
            view.findViewById<EllipsizingExpandableParagraph>(R.id.commentBody).maxLines = item.maxLines
        }
        val photo = view.findViewById<ImageView>(R.id.commentProfilePhoto)
        val lp = photo.layoutParams
        lp.width = item.profilePhotoWidthPx
        lp.height = item.profilePhotoWidthPx
        photo.layoutParams = lp
        view.setPaddingRelative(
                item.startPaddingPx,
                view.paddingTop,
                view.paddingEnd,
                view.paddingBottom)
    }

    /**
     * Teaser items skip the whole action bar. Otherwise bottom padding is zeroed and the bar is
     * rendered. Reaction and reply listeners are reassigned on each render because the presenter
     * is shared across items, and the else branches replace the previous item's handlers.
     */
    private fun maybeRenderActionBar(item: CommentItem) {
        if (item.isTeaserMode) {
            return
        }
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
        actionBarPresenter
                .render(item)

        val comment = item.comment

        if (item.showReacts) {
            actionBarPresenter.onExpandReactionsListener = object : RichReactionsActionBarPresenter.OnExpandReactionsListener {
                override fun onExpandReactions() {
                    // Looks up the feed model of the story by storyId. If there is no view model
                    // or no matching model, the tap does nothing.
                    val model = viewModel?.getFeedModelById<Interactable>(item.storyId)
                    if (model != null) {
                        onActionListener.onExpandReactions(model)
                    }
                }
            }
            actionBarPresenter.onReactListener = object : RichReactionsActionBarPresenter.OnReactListener {
                override fun onReact(reaction: ReactionModel, isUndo: Boolean) {
                    // onReacted takes a success callback and a failure callback. Both forward a
                    // reaction id to social-ad tracking: on success it is the first user reaction
                    // id found in the summaries, and on failure it is the failed reaction string.
                    onActionListener.onReacted(
                        item.postIdForTracking,
                        item.storyId,
                        comment,
                        reaction,
                        isUndo,
                        { summaries: ReactionSummariesModel, shareTooltip: CommentToolTip? ->
                            val firstOrNull = summaries.summaries.mapNotNull { it.userReactionId }.firstOrNull()
                            if (firstOrNull != null) {
                                socialAdReactionToComment(item, firstOrNull, isUndo)
                            }
                            if (shareTooltip != null) {
                                // Stored so that a later tap on share can mark this tooltip's NUX
                                // complete.
                                shareToolTip = shareTooltip
                                showShareToolTip(shareTooltip)
                            }
                        },
                        { failedReaction: String -> socialAdReactionToComment(item, failedReaction, isUndo) },
                        trackingSource
                    )
                }
            }
        } else {
            actionBarPresenter.onReactListener = null
        }

        if (item.showReply) {
            actionBarPresenter.setOnReplyListener(View.OnClickListener {
                onActionListener.onReply(comment, trackingSource)
            })
        } else {
            // An empty listener rather than null, so a reply tap on this item does nothing instead
            // of keeping the previous item's handler.
            actionBarPresenter.setOnReplyListener(View.OnClickListener { })
        }

        // The share listener is installed only when sharing is enabled. A click does nothing
        // unless the comment carries share metadata.
        if (comment.actions.sharing.isEnabled) {
            actionBarPresenter.setOnShareClickListener(View.OnClickListener {
                val shareMetadata = comment.shareMetadata
                if (shareMetadata != null) {
                    onActionListener.onShare(comment.id, ApiConstants.ContentType.COMMENT, shareMetadata, null, null, trackingSource)
                    shareToolTip?.let {
                        // Completion runs in the background. Errors are only logged, and success
                        // triggers no further action.
                        nuxNameRepository.markNuxComplete(it.nuxNameModel.fromModel(), it.contentId)
                            .subscribe(Functions.EMPTY_ACTION) { e -> rxExtensionsLogger.e(e, "Failed to mark COMMENT SHARING NUX as complete") }
                    }
                    // Cleared only after a share with metadata, so repeated shares do not mark the
                    // same NUX again.
                    shareToolTip = null
                }
            })
        }
    }

    /**
     * Only the top edge changes. For example, addTopPadding true gives topPaddingPx, and false
     * gives 0.
     */
    private fun maybeRenderTopPadding(withTopPadding: Boolean) {
        view.setPadding(
                view.paddingLeft,
                if (withTopPadding) topPaddingPx else 0,
                view.paddingRight,
                view.paddingBottom
        )
    }

    /**
     * Order matters. Top padding is set first, adjustLayout sets the start padding, and
     * maybeRenderActionBar zeroes the bottom padding. Each call reads the current padding, so
     * later calls keep the earlier values.
     */
    fun render(item: CommentItem) {
        maybeRenderTopPadding(item.addTopPadding)
        val comment: CommentModel = item.comment
        adjustLayout(item)
        maybeHighlightComment(item)
        renderPhotoUrl(comment)
        renderAuthorName(comment)
        renderCommentBody(item)
        setupModerationFramework(item)
        maybeRenderActionBar(item)
        maybeShowCommentIds(item)
        renderModeration(item)
        renderGeoTag(item)
        // The recommendation line is hidden for every item first. Only the sponsored branch can
        // show it again.
        view.findViewById<LinearLayout>(R.id.recommendationLine).isVisible = false
        // if it's a sponsored post comment
        if (item.bylineId != null) {
            view.findViewById<TextView>(R.id.businessName).isGone = true
            renderSponsoredPostCommentRecommendationLine(item)
        } else {
            // recommendation line
            view.findViewById<LinearLayout>(R.id.recommendationLine).isVisible = false
            renderBusinessTile(item)
        }
        // The first call here creates the lazy media presenter from the photo layout.
        mediaPresenter.render(comment, item.storyId)
        // INVISIBLE rather than GONE when there are no business responses, so the row keeps the
        // space this view takes up.
        view.findViewById<View>(R.id.threadedAfter)
                .isInvisible = comment.businessResponses.isNullOrEmpty()

        // Reassigned on each render so that expansion is reported to the view model with the id of
        // the comment currently bound.
        view.findViewById<EllipsizingExpandableParagraph>(R.id.commentBody)
                .setOnParagraphExpandedListener { _, _ ->
                    viewModel?.onCommentExpanded(comment.id)
                }
        // In teaser mode the bubble takes the touches, and tapping anywhere on it opens the detail
        // screen for this story and comment.
        if (item.isTeaserMode) {
            view.findViewById<CommentBubbleLayout>(R.id.commentsLayout).stealTouches = true
            view.findViewById<CommentBubbleLayout>(R.id.commentsLayout).setOnClickListener {
                context.startActivity(DetailFeedActivity.createIntentForComment(context, item.storyId, comment.id))
            }
        }
    }

    /**
     * Debug aid. When the flag is off, the lazy view is never created.
     */
    private fun maybeShowCommentIds(item: CommentItem) {
        if (!showCommentIds) {
            return
        }
        commentIdView.text = item.comment.id
    }

    /**
     * Call this when the row is recycled. It cancels the avatar load and clears the highlight id,
     * so the next highlighted item animates again.
     */
    fun onRecycle() {
        requestManager.clear(view.findViewById<ImageView>(R.id.commentProfilePhoto))
        animatingHighlightCommentId = null
    }

    /**
     * Requires the row background to be a TransitionDrawable, or the cast throws.
     * startTransition(0) jumps straight to the highlight layer, and reverseTransition fades it
     * back over 2500 ms. Example: item "A" with showHighlight starts the fade and stores "A". A
     * rebind of "A" takes neither branch, so the fade continues. After onRecycle the id is null,
     * so an item without a highlight resets the drawable.
     */
    private fun maybeHighlightComment(item: CommentItem) {
        val transition = view.background as TransitionDrawable

        if (item.showHighlight && animatingHighlightCommentId != item.comment.id) {
            transition.startTransition(0)
            transition.reverseTransition(COMMENT_HIGHLIGHT_DURATION_MS)
            animatingHighlightCommentId = item.comment.id
            viewModel?.onCommentHighlighted()
        } else if (animatingHighlightCommentId == null) {
            // Only reset the transition if there isn't another transition going on.
            transition.resetTransition()
        }
    }

    /**
     * Picks the click target. Page authors get a business listener, which can be null. Other
     * authors with an id get the user profile listener. Otherwise null is set, which removes the
     * previous item's listener.
     */
    private fun renderPhotoUrl(comment: CommentModel) {

        val authorId = comment.author.id
        val onClickListener: View.OnClickListener? = when {
            comment.author.type.fromPagesAuthor() -> getPageOnClickListener(comment.id, comment.author)
            authorId != null -> ViewUserClickListener(authorId.toLong(), context,
                    OnTrackingClickCallbackImpl(tracking, comment.id.toLong()), profileNavigator,
                    verificationBottomsheet)
            else -> null
        }
        // In private screenshot mode a placeholder avatar is shown and the author's image is never
        // requested.
        if (privateScreenshotEnabled) {
            view.findViewById<ImageView>(R.id.commentProfilePhoto).setImageDrawable(
                    ContextCompat.getDrawable(
                            context,
                            R.drawable.placeholder_avatar
                    )
            )
        } else {
            // Loaded only when a sized URL can be derived from the avatar URL, and the image is
            // circle-cropped into the avatar view.
            Photo.getPhotoFromURL(comment.author.avatarUrl).getPhotoAttachmentSizedUrl()?.let { avatarUrl ->
                requestManager.load(avatarUrl.toString())
                        .transform(CircleCrop())
                        .into(view.findViewById<ImageView>(R.id.commentProfilePhoto))
            }
        }

        view.findViewById<ImageView>(R.id.commentProfilePhoto).setOnClickListener(onClickListener)
    }

    /**
     * In teaser mode the options button is hidden. Its click first runs the verification check
     * with the parent activity, and the moderation action runs only through the check's callback.
     */
    private fun setupModerationFramework(item: CommentItem) {
        if (item.isTeaserMode) {
            view.findViewById<ImageView>(R.id.commentModerationOptions).visibility = View.GONE
        }
        view.findViewById<ImageView>(R.id.commentModerationOptions).setOnClickListener {
            verificationBottomsheet.verificationCheck(view.getParentActivity() as? FragmentActivity, VerificationBottomsheetSource.OTHER) {
                onActionListener.onCommentModerationClicked(item.comment, item.storyId, userSession?.id.toString())
            }
        }
    }

    /**
     * Uses the same listener selection as the avatar. Non-page authors with a neighborhood name
     * get a formatted line. The span greys everything after the author name: for author "Ann", the
     * span runs from index 3 to the end of the formatted string.
     */
    private fun renderAuthorName(comment: CommentModel) {
        val authorId = comment.author.id
        val listener: View.OnClickListener? = when {
            comment.author.type.fromPagesAuthor() -> getPageOnClickListener(comment.id, comment.author)
            authorId != null -> ViewUserClickListener(authorId.toLong(), context,
                    OnTrackingClickCallbackImpl(tracking, comment.id.toLong()), profileNavigator,
                    verificationBottomsheet)
            else -> null
        }

        val author = comment.author.name
        val hood = comment.author.from?.name
        if (!comment.author.type.fromPagesAuthor() && !hood.isNullOrEmpty()) {

            val authorName = SpannableString(context.resources.getString(R.string.author_hood_and_timestamp,
                    author, hood))

            authorName.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.gray_60)),
                    author.length,
                    authorName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (launchControlStore.isHoodProfileEntryPointsEnabled()) {
                // The clickable span covers the first occurrence of the neighborhood name in the
                // formatted text. Its updateDrawState is empty, so the text keeps the grey colour
                // and is not underlined. Tapping it opens neighborhood browsing for the author's
                // slug.
                val hoodPosition = authorName.indexOf(hood)

                authorName.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {}
                    override fun onClick(view: View) {
                        context.startActivity(BrowseNeighborhoodsActivity.getIntent(context, comment.author.from!!.slugName, initSource = "neighborhood_name"))
                    }
                }, hoodPosition, hoodPosition + hood.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            view.findViewById<EllipsizingTextView>(R.id.commentAuthorName).text = authorName
            view.findViewById<EllipsizingTextView>(R.id.commentAuthorName).enableLinksIfNeeded()
        } else {
            view.findViewById<EllipsizingTextView>(R.id.commentAuthorName).text = author
        }

        // Private screenshot mode replaces the name with the hidden-data string and sets the
        // background and text to the same colour, so the name appears as a solid bar. Otherwise
        // the background is cleared.
        if (privateScreenshotEnabled) {
            view.findViewById<EllipsizingTextView>(R.id.commentAuthorName).setText(R.string.hidden_private_user_data)
            view.findViewById<EllipsizingTextView>(R.id.commentAuthorName).setBackgroundColor(ContextCompat.getColor(
                    view.findViewById<EllipsizingTextView>(R.id.commentAuthorName).context, R.color.blocks_fg2))
            view.findViewById<EllipsizingTextView>(R.id.commentAuthorName).setTextColor(ContextCompat.getColor(
                    view.findViewById<EllipsizingTextView>(R.id.commentAuthorName).context, R.color.blocks_fg2))
        } else {
            view.findViewById<EllipsizingTextView>(R.id.commentAuthorName).background = null
        }

        view.findViewById<TextView>(R.id.commentAuthorName).setOnClickListener(listener)
    }

    /**
     * Page authors are the only ones routed to the business click listener and are never shown
     * with a neighborhood.
     */
    private fun LinkTypeModel.fromPagesAuthor(): Boolean = this == LinkTypeModel.PAGE

    /**
     * Called on avatar or name clicks. It logs a profile menu click with content_type "comment"
     * and the comment id as content_id. A null tracking reference makes it a no-op.
     */
    private inner class OnTrackingClickCallbackImpl(private val tracking: Tracking?,
                                                    private val contentId: Long) : OnTrackingClickCallback {
        override fun onClick() {
            if (tracking == null) return
            val attributes: MutableMap<String, Any?> = mutableMapOf()
            attributes["content_type"] = "comment"
            attributes["content_id"] = contentId
            tracking.trackClick(StaticTrackingAction.PROFILE_MENU_INIT, attributes)
        }
    }

    /**
     * Returns null when advertiser clicks are disabled in config or the author has no id. In that
     * case the avatar and name get no click listener.
     */
    private fun getPageOnClickListener(commentId: String, author: AuthorModel): ViewBusinessClickListener? {
        if (configStore.isSponsoredPostAdvertiserClickDisabled) {
            return null
        }
        return author.id?.toLong()?.let {
            ViewBusinessClickListener(it, context, null, OnTrackingClickCallbackImpl(tracking, commentId.toLong()), configStore)
        }
    }

    /**
     * The styled body is rendered with links routed to standardActionHandler, falling back to the
     * plain body. Copying it into a SpannableStringBuilder lets mentions and the edited marker be
     * added to the copy rather than to the source text.
     */
    private fun renderCommentBody(item: CommentItem) {
        val comment = item.comment

        if (item.isTeaserMode) {
            // Teaser rows use a smaller body text size. Other rows keep whatever size the view
            // already has.
            view.findViewById<EllipsizingExpandableParagraph>(R.id.commentBody).setTextSize(13f)
        }

        val actionListener = object : StandardActionListener {
            override fun onActionClicked(standardAction: StandardActionModel) {
                standardActionHandler.handle(standardAction, onActionListener)
            }
        }

        val body = comment.styledBody?.render(context, standardActionListener = actionListener)
                ?: comment.body
        var textCopy: Editable = SpannableStringBuilder(body)
        comment.metadata?.let {
            val formatted = formatWithMentionTags(textCopy, it)
            // LinkMovementMethod is set only when a mention span was attempted, because the
            // clickable mention spans need it to receive taps.
            if (formatted != null) {
                view.findViewById<EllipsizingExpandableParagraph>(R.id.commentBody)
                        .movementMethod = LinkMovementMethod.getInstance()
                textCopy = formatted
            }
        }

        // The edited marker is two spaces plus the parenthesised "edited" label, in mini text
        // style and gray_50. It is appended after any mention formatting.
        if (comment.editTimeText != null) {
            val editedString = "  (" + context.resources.getString(R.string.edited) + ")"

            val styledEditedString = SpannableStringBuilder(editedString)
            styledEditedString.setSpan(
                    TextAppearanceSpan(context, R.style.TextAppearance_Welrotra_Blocks_Text_Mini),
                    0,
                    styledEditedString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val gray50 = context.resources.getColor(R.color.gray_50, null)
            styledEditedString.setSpan(
                    ForegroundColorSpan(gray50),
                    0,
                    styledEditedString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            textCopy.append(styledEditedString)
        }
        view.findViewById<EllipsizingExpandableParagraph>(R.id.commentBody).text = textCopy
    }
    /**
     * Does nothing when the tooltip has no text. The tooltip is anchored to the share button on
     * the UI thread and dismissed after 3000 ms. The NUX is marked seen and the view event is
     * tracked even if no parent activity is found to show it.
     */
    internal fun showShareToolTip(toolTip: CommentToolTip) {
        toolTip.toolTipText?.let {
            view.getParentActivity()?.runOnUiThread {
                val toolTipAnchorView = view.findViewById<View>(R.id.share_button)
                val tooltip = Tooltip(view.context, view.getParentActivity(),
                    it
                )
                tooltip.show(toolTipAnchorView, autoDismissAfter = 3000L)
            }

            nuxNameRepository.markNuxSeen(toolTip.nuxNameModel.fromModel())

            toolTip.trackingEvent?.let {
                val payload = toolTip.analyticsPayload
                // analytics_payload is sent only when a payload exists. Otherwise the view is
                // tracked with null attributes.
                val attributes = payload?.let { mapOf("analytics_payload" to payload) }
                tracking.trackView(DynamicTrackingView(it), attributes)
            }
        }
    }

    /**
     * Acts only when the story's model is a BasePromoFeedModel flagged as a social ad. The event
     * records "comment" for top-level comments and "reply" when parentCommentId is set. isUndo
     * chooses the deleted event instead of the created one.
     */
    internal fun socialAdReactionToComment(commentItem: CommentItem, reactionId: String, isUndo: Boolean) {
        val adItem = viewModel?.getFeedModelById<Interactable>(commentItem.storyId)

        if (adItem != null && (adItem as? BasePromoFeedModel)?.isSocialAd == true) {
            (adItem as? BasePromoFeedModel)?.let { promoItem ->
                val socialAdThankToComment =
                    SocialAdThankToComment(
                        userSession?.id,
                        promoItem.adSessionId,
                        promoItem.fetchCreativeId(),
                        promoItem.fetchLineItemId(),
                        promoItem.fetchOrderId(),
                        promoItem.fetchAdvertiserId(),
                        promoItem.adContext?.googleRequestId,
                        adTrackingContext,
                        promoItem.fetchAdvertiser(),
                        commentId = commentItem.comment.id,
                        commentType = if (commentItem.comment.parentCommentId == null) "comment" else "reply",
                        reactionId = reactionId
                    )
                if (isUndo) {
                    gamTracking.socialAdThankToCommentDeleted(socialAdThankToComment)
                } else {
                    gamTracking.socialAdThankToCommentCreated(socialAdThankToComment)
                }
            }
        }
    }

    /**
     * Only USER tags are applied. Each insertMention call returns the text that the next tag is
     * applied to. An out-of-range index is logged and skipped, and the remaining tags are still
     * applied. The flag is set before the attempt, so the result is non-null whenever any USER tag
     * exists, even if every insertion failed.
     */
    private fun formatWithMentionTags(text: Editable, commentMetadata: CommentMetadataModel): Editable? {
        var textCopy: Editable = text
        var createdMentionSpan = false
        commentMetadata.tags.forEach { mentionTagModel ->
            if (mentionTagModel.type != CommentMetadataModel.MentionType.USER.id) return@forEach

            createdMentionSpan = true

            try {
                textCopy = MentionsTextUtils.insertMention(textCopy, mentionTagModel.entityId, mentionTagModel.startIndex, mentionTagModel.endIndex) {
                    tracking.trackClick(StaticTrackingAction.MENTION_IN_COMMENT_CLICK)

                    val mentionProfileIntent = profileNavigator.getProfileIntent(context, mentionTagModel.entityId.toLong())
                    context.startActivity(mentionProfileIntent)
                }
            } catch (e: IndexOutOfBoundsException) {
                logger.e(e, "Failed to insert mention span.\ntextCopy: $textCopy\ntag: $mentionTagModel")
            }
        }

        return if (createdMentionSpan) textCopy else null
    }

    /**
     * Reuses one tile presenter per row and passes the refactored business tagging flag on each
     * render.
     */
    private fun renderBusinessTile(item: CommentItem) {
        val businessTilePresenterInstance = businessTilePresenter ?: BusinessTilePresenter(view)
        businessTilePresenter = businessTilePresenterInstance
        businessTilePresenterInstance.render(
                comment = item.comment,
                postId = item.storyId,
                isTeaserMode = item.isTeaserMode,
                useRefactoredBusinessTagging = launchControlStore.getRefactoredBusinessTaggingEnabled())
    }

    /**
     * A new presenter is built on each render over the same recommendation line view.
     */
    private fun renderSponsoredPostCommentRecommendationLine(item: CommentItem) {
        val recommendationLine = view.findViewById<LinearLayout>(R.id.recommendationLine)
        SponsoredPostCommentRecommendationLinePresenter(recommendationLine, context).render(item)
    }

    /**
     * The first render creates the lazy moderation presenter, and later renders pass each item's
     * moderation info and expanded state to it.
     */
    private fun renderModeration(item: CommentItem) {
        val comment = item.comment
        moderationPresenter
                .render(comment.moderationInfo, comment.welrotraId, item.storyId, comment.id, true, item.isModerationExpanded)
    }

    companion object {

        /**
         * Length in milliseconds of the reverse fade that removes the highlight.
         */
        private const val COMMENT_HIGHLIGHT_DURATION_MS = 2500

        /**
         * Debug view placed right after the author name and vertically centred on it. It is given
         * a resource id so the ConstraintSet can refer to it. The click listener set on the root
         * replaces any existing root listener and copies the displayed id.
         */
        private fun createCommentIdTextView(root: View): TextView {
            val commentId = AppCompatTextView(root.context)
            commentId.id = R.id.commentContainer
            commentId.setTextColor(Color.RED)
            commentId.gravity = Gravity.CENTER
            root.findViewById<CommentBubbleLayout>(R.id.commentsLayout).addView(commentId)
            val set = ConstraintSet()
            set.clone(root.findViewById<CommentBubbleLayout>(R.id.commentsLayout))
            set.connect(commentId.id, ConstraintSet.START, R.id.commentAuthorName, ConstraintSet.END)
            set.connect(commentId.id, ConstraintSet.TOP, R.id.commentAuthorName, ConstraintSet.TOP)
            set.connect(commentId.id, ConstraintSet.BOTTOM, R.id.commentAuthorName, ConstraintSet.BOTTOM)
            set.applyTo(root.findViewById<CommentBubbleLayout>(R.id.commentsLayout))
            // Tapping the row copies the comment id to the clipboard
            root.setOnClickListener {
                ContextCompat.getSystemService(root.context, ClipboardManager::class.java)?.setPrimaryClip(
                    ClipData.newPlainText("Comment Id", commentId.text)
                )
                Toast(root.context, "Copied comment id to clipboard!").show()
            }
            return commentId
        }
    }
}

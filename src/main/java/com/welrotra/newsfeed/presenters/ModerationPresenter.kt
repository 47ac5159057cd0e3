/*
 * Shows a moderation block under a post or comment on detail screens, inflating a ViewStub the
 * first time it is needed and reusing that view afterwards. render hides the block unless all
 * inputs are present, then picks one of three layouts: post-vote, collapsed or expanded pre-vote.
 * Each of those writes into the same inflated view and shows one of minimal_layout and
 * expanded_layout while hiding the other. The button wrapper fields are set only while inflating,
 * so the expanded path relies on render having inflated the stub first. Clicks go to
 * standardActionHandler or actionListener, with a tracking scope taken from isModerationToolMode.
 */
package com.welrotra.newsfeed.presenters

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.welrotra.adapter.OnActionListener
import com.welrotra.blocks.buttons.StyledButtonPresenter
import com.welrotra.blocks.color.toColor
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.StandardActionListener
import com.welrotra.blocks.text.render
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.util.setRoundedBackgroundColor
import com.welrotra.feed.R
import com.welrotra.feedmodel.ModerationInfo
import com.welrotra.feedmodel.ModerationSummary
import com.welrotra.feedmodel.isPostVote
import com.welrotra.moderation.epoxy.ModerationContentEpoxyController
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.view.holder.ViewStubHolder
import com.welrotra.view.recyclerView.MarginDecoration

class ModerationPresenter(
    viewStub: ViewStub,
    val actionListener: OnActionListener,
    val standardActionHandler: StandardActionHandler,
    val deeplinkNavigator: DeeplinkNavigator,
    val fragmentManager: FragmentManager,
    val isModerationToolMode: Boolean,
) {
    /**
     * These three wrappers are assigned only in render's inflation branch and are read through
     * getButtonWrapper; reading one before inflation throws, since they are lateinit.
     */
    private lateinit var button1Wrapper: ViewGroup
    private lateinit var button2Wrapper: ViewGroup
    private lateinit var button3Wrapper: ViewGroup

    /**
     * Holds the stub and, once inflated, the inflated view; a non-null view means inflation is
     * done, so the stub is inflated at most once.
     */
    private val viewStubHolder = ViewStubHolder<ViewGroup>(viewStub)

    fun render(
        moderationInfo: ModerationInfo?,
        welrotraId: String?,
        postId: String,
        commentId: String? = null,
        isForDetail: Boolean,
        isExpanded: Boolean?,
    ) {
        val moderationSummary = moderationInfo?.moderationSummary

        // Any missing piece, or a non-detail screen, hides the whole block; a null welrotraId
        // hides it even when moderation data exists.
        if (moderationInfo == null || moderationSummary == null || welrotraId == null || !isForDetail) {
            // Hiding here can happen before any inflation, in which case the stub is never
            // inflated.
            viewStubHolder.hide()
            return
        }

        // lazy inflate
        if (viewStubHolder.view == null) {
            // inflate the stub and store the returned view in the holder
            val moderationView = viewStubHolder.viewStub.inflate() as ViewGroup
            moderationView.isVisible = true
            // Storing the view right away sends later calls to the else branch, because a ViewStub
            // can be inflated only once.
            viewStubHolder.view = moderationView
            moderationView.let {
                button1Wrapper = it.findViewById(R.id.button_1_wrapper)
                button2Wrapper = it.findViewById(R.id.button_2_wrapper)
                button3Wrapper = it.findViewById(R.id.button_3_wrapper)
                val recyclerView = it.findViewById<EpoxyRecyclerView>(R.id.content_list)
                // The margin decoration is added only here, at inflation, so repeated renders
                // don't stack extra 4dp top margins.
                recyclerView.addItemDecoration(MarginDecoration(top = 4.dpToPx()))
            }
        } else {
            // Shows the view again in case an earlier render hid it through viewStubHolder.hide().
            viewStubHolder.view?.isVisible = true
        }

        val view = viewStubHolder.view ?: return
        // This scope string is passed as trackingScope to every action handler and to the expanded
        // epoxy controller.
        val scope = if (isModerationToolMode) "MODERATION_TOOL" else "MODERATION_IN_FEED"

        // The post-vote check comes before isExpanded, so a voted summary shows the info pane even
        // when isExpanded is false.
        if (moderationSummary.isPostVote()) {
            renderPostVote(view, moderationInfo, scope)
            return
        }

        // Only an explicit false collapses the block; null falls through like true, so isExpanded
        // = null with a non-post-vote summary ends in renderPreVote.
        if (isExpanded == false) {
            renderCollapsed(view, moderationSummary, commentId)
            return
        }

        // Expanded: pre-vote state
        renderPreVote(view, moderationInfo, welrotraId, postId, commentId, scope)
    }

    private fun renderPostVote(view: ViewGroup, moderationInfo: ModerationInfo, trackingScope: String) {
        // show info pane
        view.findViewById<FrameLayout>(R.id.minimal_layout).isVisible = true
        view.findViewById<ConstraintLayout>(R.id.expanded_layout).isVisible = false
        // Zero elevation keeps the post-vote pane flat, while the collapsed and expanded layouts
        // both set 4dp.
        view.elevation = 0f

        // The !! holds because render returns early when moderationSummary is null.
        val moderationSummary = moderationInfo.moderationSummary!!
        // The listener captures moderationInfo and trackingScope, so taps on links inside the
        // rendered texts reach the handler with the same context the vote buttons use.
        val standardActionListener = object : StandardActionListener {
            override fun onActionClicked(standardAction: StandardActionModel) {
                standardActionHandler.handle(
                    standardAction = standardAction,
                    actionListener = actionListener,
                    moderationInfo = moderationInfo,
                    trackingScope = trackingScope
                )
            }
        }

        // Clears the expand click that renderCollapsed may have set on this reused TextView, so
        // tapping the post-vote text does not request expansion.
        view.findViewById<TextView>(R.id.collapsed_left_text).setOnClickListener(null)
        view.findViewById<TextView>(R.id.collapsed_left_text).text =
            moderationSummary.leftText?.render(
                context = view.context,
                navigator = deeplinkNavigator,
                standardActionListener = standardActionListener,
            )
        // LinkMovementMethod lets clickable spans in the rendered text respond to taps.
        view.findViewById<TextView>(R.id.collapsed_left_text).movementMethod =
            LinkMovementMethod.getInstance()

        view.findViewById<TextView>(R.id.collapsed_right_text).text =
            moderationSummary.rightText?.render(
                context = view.context,
                navigator = deeplinkNavigator,
                standardActionListener = standardActionListener,
            )
        view.findViewById<TextView>(R.id.collapsed_right_text).movementMethod =
            LinkMovementMethod.getInstance()

        // The rounded background is applied only when toColor yields a color; otherwise the layout
        // keeps whatever background it already had.
        moderationSummary.backgroundColor?.toColor(view.context.resources)?.let {
            val minimalLayout = view.findViewById<FrameLayout>(R.id.minimal_layout)
            minimalLayout.setRoundedBackgroundColor(backgroundColor = it, cornerRadiusDp = 8)
        }
    }

    private fun renderCollapsed(
        view: ViewGroup,
        moderationSummary: ModerationSummary,
        commentId: String?,
    ) {
        // show collapsed view
        view.findViewById<FrameLayout>(R.id.minimal_layout).isVisible = true
        view.findViewById<ConstraintLayout>(R.id.expanded_layout).isVisible = false

        // Set left text
        view.findViewById<TextView>(R.id.collapsed_left_text).text =
            moderationSummary.previewText?.render(
                context = view.context,
                navigator = deeplinkNavigator,
            )
        // Tapping the preview asks the listener to expand, passing commentId exactly as render
        // received it, which may be null.
        view.findViewById<TextView>(R.id.collapsed_left_text).setOnClickListener {
            actionListener.onExpandModeration(commentId)
        }

        // right will be empty
        view.findViewById<TextView>(R.id.collapsed_right_text).text = null
        // Collapsed and expanded states share the same 4dp elevation, unlike the flat post-vote
        // pane.
        view.elevation = 4.dpToPx().toFloat()
    }

    private fun renderPreVote(
        view: ViewGroup,
        moderationInfo: ModerationInfo,
        welrotraId: String,
        postId: String,
        commentId: String?,
        trackingScope: String,
    ) {
        // Hide collapsed layout
        view.findViewById<FrameLayout>(R.id.minimal_layout).isVisible = false
        // Show expanded layout
        view.findViewById<ConstraintLayout>(R.id.expanded_layout).isVisible = true
        val context = view.context
        val summary = moderationInfo.moderationSummary
        view.elevation = 4.dpToPx().toFloat()
        view.findViewById<TextView>(R.id.expanded_title).text =
            summary?.title?.render(context, navigator = deeplinkNavigator, standardActionListener = null)

        // instantiate expanded epoxy
        val expandedController = ModerationContentEpoxyController(
            context = context,
            deeplinkNavigator = deeplinkNavigator,
            actionHandler = standardActionHandler,
            actionListener = actionListener,
            trackingScope = trackingScope,
        )
        // A new controller is built on each expanded render and given the full moderationInfo plus
        // the ids, which it uses to build the content list.
        expandedController.setData(moderationInfo, welrotraId, postId, commentId)
        view.findViewById<EpoxyRecyclerView>(R.id.content_list).setController(expandedController)

        // Set up the vote buttons in their wrappers
        summary?.buttons?.forEachIndexed {
                index,
                model ->
            getButtonWrapper(index)?.let {
                // The epoxyId follows the index, so buttons get the ids button0, button1 and
                // button2.
                StyledButtonPresenter(
                    styledButtonModel = model,
                    null,
                    wrapperView = it,
                    context = context,
                    navigator = deeplinkNavigator,
                    epoxyId = "button$index",
                    margin = Spacing(),
                    false,
                    clickListener = {
                        val action = model.unClickedState.action!!
                        standardActionHandler.handle(
                            standardAction = action,
                            actionListener = actionListener,
                            moderationInfo = moderationInfo,
                            trackingScope = trackingScope
                        )
                    }
                ).renderButton()
            }
        }
    }

    /**
     * Maps a button index to its wrapper: 1 gives button2Wrapper, and any index outside 0 to 2,
     * negative ones included, gives null.
     */
    private fun getButtonWrapper(pos: Int): ViewGroup? {
        return when (pos) {
            0 -> button1Wrapper
            1 -> button2Wrapper
            2 -> button3Wrapper
            else -> null
        }
    }
}

/*
 * Shows one ReactionView per reaction in a row placed at anchorPoint, animates the row in and out,
 * and tracks the reaction nearest the finger. Construction creates the views at zero scale and
 * builds both animators up front, so nothing shows until animateAppear runs. onDrag expands the
 * nearest view, collapses the rest and gives a haptic tick when the nearest view changes.
 * leaveFocus restores every view and clears that choice.
 */
package com.welrotra.newsfeed.reactions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.welrotra.reactions.R
import com.welrotra.reactions.ReactionModel

/**
 * View responsible for displaying all rich reaction values in a single row. The
 * [closestReactionView] is the reaction nearest to the current drag and is expanded,
 * while the other reaction views are collapsed.
 */
class RichReactionsPopup(context: Context, reactions: List<ReactionModel>, private val anchorPoint: FloatArray) :
        FrameLayout(context) {

    private val reactionBaseSizePx: Int = context.resources.getDimensionPixelSize(R.dimen.rich_reactions_base_reaction_size)

    private val reactionSpacingPx: Int = context.resources.getDimensionPixelSize(R.dimen.rich_reactions_reaction_spacing)

    // The height reserved for each reaction view: title, title margin, reaction and spacing.
    private val reactionViewHeightPx: Int = context.resources
            .getDimensionPixelSize(R.dimen.rich_reactions_reaction_title_height) +
            context.resources.getDimensionPixelSize(R.dimen.rich_reactions_reaction_title_margin) +
            context.resources.getDimensionPixelSize(R.dimen.rich_reactions_base_reaction_size) +
            reactionSpacingPx

    private val containerHeightPx: Int = reactionViewHeightPx

    private val animationAppearStaggerY: Int = context.resources
            .getDimensionPixelSize(R.dimen.rich_reactions_appear_stagger_y)

    private val animationAppearStaggerX: Int = context.resources
            .getDimensionPixelSize(R.dimen.rich_reactions_appear_stagger_x)

    private val appearAnimationDurationMs: Int = context.resources
            .getInteger(R.integer.rich_reactions_appear_animation_duration_ms)

    private val animationStaggerMs: Int = context.resources
            .getInteger(R.integer.rich_reactions_appear_animation_stagger_ms)

    private val backgroundHelper: RichReactionsPopupBackgroundHelper

    var closestReactionView: ReactionView? = null
        private set

    val reactionViews: List<ReactionView>

    private val appearAnimator: Animator
    private val disappearAnimator: Animator

    init {
        LayoutInflater.from(context).inflate(R.layout.rich_reactions_layout, this, true)
        // Turning off clipping lets translated and scaled reaction views draw beyond their
        // parents' bounds during the animations.
        clipChildren = false
        clipToPadding = false
        // ViewGroups skip onDraw by default, and this call lets the background helper draw through
        // onDraw.
        setWillNotDraw(false)
        val container = findViewById<ViewGroup>(R.id.reactions_container)
        // The anchorPoint x and y become the container's left and top margins. onDrag adds the
        // same values to each child's left and top to compare them with raw touch coordinates.
        container.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, containerHeightPx).apply {
            this.leftMargin = anchorPoint[0].toInt()
            this.topMargin = anchorPoint[1].toInt()
        }
        reactionViews = reactions.mapIndexed { index, reaction ->
            ReactionView(context, reaction, reactions.size).apply {
                // Views start at zero scale and stay hidden until the appear animator grows them
                // around a pivot half the base size across and the full reserved height down.
                scaleX = 0.0f
                scaleY = 0.0f
                pivotX = (reactionBaseSizePx / 2).toFloat()
                pivotY = reactionViewHeightPx.toFloat()
            }.also {
                container.addView(it)
            }
        }
        appearAnimator = getAppearAnimator(reactionViews)
        // The disappear animation is derived once from the appear animation, so both exist before
        // either animate call.
        disappearAnimator = ReverseInterpolator.reverse(appearAnimator)
        backgroundHelper = RichReactionsPopupBackgroundHelper(this, container)
    }

    private fun getAppearAnimator(views: List<View>): AnimatorSet {
        val appearSet = AnimatorSet()
        val viewAnimators = views.mapIndexed { i, view ->
            val translateYAnimator = ObjectAnimator.ofFloat(
                    view, "translationY", 80f + animationAppearStaggerY * i, 0f)
            val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f)
            val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f)
            val translateXAnimator =
                    ObjectAnimator.ofFloat(view, "translationX", animationAppearStaggerX * i.toFloat(), 0f)
            val animatorSet = AnimatorSet()
            animatorSet.duration = appearAnimationDurationMs.toLong()
            // Start delays stagger the entrances. With a 30 ms stagger, index 2 begins 60 ms after
            // the set starts.
            animatorSet.startDelay = (animationStaggerMs * i).toLong()
            animatorSet.playTogether(translateXAnimator, translateYAnimator, scaleXAnimator, scaleYAnimator)
            animatorSet
        }
        appearSet.playTogether(viewAnimators + ObjectAnimator.ofFloat(this, "alpha", 0f, 1f))
        appearSet.interpolator =
                DecelerateInterpolator()
        return appearSet
    }

    fun animateAppear() {
        appearAnimator.start()
    }

    fun animateDisappear(completionCallback: () -> Unit) {
        disappearAnimator.apply {
            addListener(object : AnimatorListenerAdapter() {
                // Guards completionCallback so it runs at most once, even if both cancel and end
                // reach this listener.
                private var done = false

                override fun onAnimationCancel(animation: Animator) {
                    finish(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    finish(animation)
                }

                private fun finish(animation: Animator) {
                    // Each animateDisappear call adds a new listener, so the listener removes
                    // itself to keep callbacks from stacking on later runs.
                    animation.removeListener(this)
                    if (!done) {
                        done = true
                        completionCallback.invoke()
                    }
                }
            })
            start()
        }
    }

    fun enterFocus() {
        backgroundHelper.enterFocus()
    }

    fun onDrag(e: MotionEvent) {
        // keep the background focused while dragging
        backgroundHelper.enterFocus()
        val closestView = closestReactionView
        // Picks the view with the smallest squared distance from the touch to its center, where
        // the center is its anchor-adjusted left and top plus half the base size. For example, a
        // touch at (100, 500) against centers (120, 480) and (200, 480) gives 800 versus 10400, so
        // the first view wins.
        closestReactionView = reactionViews.minByOrNull {
            val reactionLeft = it.left + anchorPoint[0]
            val reactionTop = it.top + anchorPoint[1]
            val xDistToReactionCenter = e.rawX - (reactionLeft + reactionBaseSizePx / 2)
            val yDistToReactionCenter = e.rawY - (reactionTop + reactionBaseSizePx / 2)
            // Lazily using standard distance equation minus the sqrt b/c unnecessary for sake of comparison
            (xDistToReactionCenter * xDistToReactionCenter + yDistToReactionCenter * yDistToReactionCenter)
        }
        val currentIndex = reactionViews.indexOf(closestReactionView)
        // Only an empty reactionViews leaves no nearest view, and the drag is then ignored.
        if (currentIndex == -1) {
            return
        }

        reactionViews.forEachIndexed { i, reactionView ->
            if (reactionView != closestReactionView) {
                reactionView.collapseToSmall(reactionViews, i)
            } else {
                reactionView.expandToLarge(reactionViews, i)
            }
        }
        // Vibrates only when the nearest view changes. This includes the first drag after
        // construction or leaveFocus, since the previous value is then null.
        if (closestReactionView != closestView) {
            closestReactionView?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }

    fun leaveFocus() {
        backgroundHelper.leaveFocus()
        reactionViews.forEachIndexed { i, reactionView ->
            reactionView.resetToBase(reactionViews, i)
        }
        // Clearing the choice makes the next onDrag treat its nearest view as new and give haptic
        // feedback.
        closestReactionView = null
    }

    override fun onDraw(canvas: Canvas) {
        // The background is drawn before the children, so the reactions appear on top of it.
        backgroundHelper.draw(canvas)
        super.onDraw(canvas)
    }
}

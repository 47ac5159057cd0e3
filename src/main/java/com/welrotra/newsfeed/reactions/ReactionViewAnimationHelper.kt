package com.welrotra.newsfeed.reactions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import com.welrotra.newsfeed.reactions.ReactionViewAnimationHelper.State.BASE_SIZE
import com.welrotra.newsfeed.reactions.ReactionViewAnimationHelper.State.COLLAPSED
import com.welrotra.newsfeed.reactions.ReactionViewAnimationHelper.State.EXPANDED
import com.welrotra.reactions.R

/**
 *  Animation helper class to separate animation logic out from ReactionView. Helps simplify and untangle logic.
 */
internal class ReactionViewAnimationHelper(view: ReactionView, totalEmotions: Int) {
  /**
   * States that the reaction view can be in.
   *
   * - BASE_SIZE => View currently in its original default size.
   * - EXPANDED => View is currently expanded to its full size specifically to display the title.
   * - COLLAPSED => View is currently shrunk in order to fit more choices on a smaller popup view.
   */
  enum class State {
    BASE_SIZE, EXPANDED, COLLAPSED
  }

  /**
   * state changes only when an animation ends; targetState changes when one starts.
   */
  var state: State = BASE_SIZE
  private var targetState: State

  /** The currently running animation, if there is one otherwise null */
  private var runningAnimator: Animator?
  private val reactionBaseSizePx = view.context.resources.getDimensionPixelSize(R.dimen.rich_reactions_base_reaction_size)
  private val reactionSmallSizePx = view.context.resources.getDimensionPixelSize(R.dimen.rich_reactions_small_reaction_size)

  // The total width in pixels available for expansion once the reaction begins to expand
  private val availableSizeForExpansionPx = (totalEmotions - 1) * (reactionBaseSizePx - reactionSmallSizePx)

  // The base scale is set to ensure it doesn't expand
  private val baseScale = 1f

  // Scale factor needed to make the reaction smaller
  private val smallScale = reactionSmallSizePx.toFloat() / reactionBaseSizePx
  private val pivotLeft = 0f
  /**
   * Integer division, so an odd base size rounds down.
   */
  private val pivotCenter = (reactionBaseSizePx / 2).toFloat()
  private val pivotRight = reactionBaseSizePx.toFloat()

  // Scale factor needed to make the reaction view large enough to fit its title
  private val expandedScale = (reactionBaseSizePx + availableSizeForExpansionPx).toFloat() / reactionBaseSizePx

  init {
    runningAnimator = null
    state = BASE_SIZE
    targetState = state
  }

  /**
   * Returns an AnimatorSet that animates the view's scale, pivot and title opacity
   *
   *  Once the animation ends, the state is set to [newFinalState].
   */
  private fun getCompoundAnimator(
      target: ReactionView,
      scale: Pair<Float, Float>,
      pivotX: Pair<Float, Float>,
      alpha: Pair<Float, Float>,
      newFinalState: State
  ): AnimatorSet {
    // Scale the reaction view and fade the title at the same time.
    val animatorSet = AnimatorSet().apply {
      playTogether(
          ObjectAnimator.ofFloat(target, "scaleX", scale.first, scale.second),
          ObjectAnimator.ofFloat(target, "scaleY", scale.first, scale.second),
          ObjectAnimator.ofFloat(target, "pivotX", pivotX.first, pivotX.second),
          ObjectAnimator.ofFloat(target.titleView, "alpha", alpha.first, alpha.second)
      )
    }
    animatorSet.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationStart(animation: Animator) {
        // Cancelling the previous set fires its onAnimationEnd right now, which sets state to the
        // old target and clears runningAnimator. The new animator and target are recorded only
        // afterwards, so this order matters.
        runningAnimator?.cancel()
        runningAnimator = animation

        targetState = newFinalState
      }

      override fun onAnimationEnd(animation: Animator) {
        state = targetState
        runningAnimator = null
      }
    })
    // Duration comes from a resource shared by all three transitions.
    animatorSet.duration = target.context.resources.getInteger(R.integer.rich_reactions_expansion_animation_duration_ms).toLong()

    // Decelerate so the animation looks smooth
    animatorSet.interpolator = DecelerateInterpolator()
    return animatorSet
  }

  /**
   * Animate the reaction to its small state
   */
  fun collapseToSmall(allReactionViews: List<ReactionView>, index: Int) {
    val target = allReactionViews[index]

    // Reset the z-depth, which is raised when the reaction expands
    target.z = 0f
    // Edge views pivot on their outer edge so they grow inward. Index 0 is checked first, so a
    // single view pivots left.
    val pivotX = when (index) {
      0 -> pivotLeft
      allReactionViews.size - 1 -> pivotRight
      else -> pivotCenter
    }

    // Checks targetState, not state, so a request matching an animation already under way is
    // ignored.
    when (targetState) {
      BASE_SIZE,
      EXPANDED -> {
        getCompoundAnimator(target, target.scaleX to smallScale, target.pivotX to pivotX, target.titleView.alpha to 0f, COLLAPSED).start()
      }
      COLLAPSED -> {
      }
    }
  }

  /**
   * Reset a reaction from its small or expanded state to its base state
   */
  fun resetToBase(allReactionViews: List<ReactionView>, index: Int) {
    val target = allReactionViews[index]

    val pivotX = when (index) {
      0 -> pivotLeft
      allReactionViews.lastIndex -> pivotRight
      else -> pivotCenter
    }

    when (targetState) {
      COLLAPSED,
      EXPANDED -> {
        // The title is hidden on return to base as well as on collapse.
        getCompoundAnimator(target, target.scaleX to baseScale, target.pivotX to pivotX, target.titleView.alpha to 0f, BASE_SIZE).start()
      }
      BASE_SIZE -> {
      }
    }
  }

  /**
   * Animate the reaction to be large enough to fit its title
   */
  fun expandToLarge(allReactionViews: List<ReactionView>, index: Int) {
    val target = allReactionViews[index]

    /** Bring the selected reaction above other reactions when they overlap as
     * it will be clearly identified by its expanded size and title */
    target.z = 10f

    val pivotX = when (index) {
      0 -> pivotLeft
      allReactionViews.lastIndex -> pivotRight
      else -> pivotCenter
    }

    when (targetState) {
      COLLAPSED,
      BASE_SIZE -> {
        getCompoundAnimator(target, target.scaleX to expandedScale, target.pivotX to pivotX, target.titleView.alpha to 1f, EXPANDED).start()
      }
      EXPANDED -> {
      }
    }
  }
}

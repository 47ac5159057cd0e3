package com.welrotra.newsfeed.reactions

import android.animation.Animator
import android.view.animation.Interpolator

/**
 * Custom Interpolator class used to make animations reverse after already having been played
 */
internal class ReverseInterpolator(private val delegate: Interpolator) : Interpolator {

  override fun getInterpolation(input: Float): Float {
    // e.g. with a linear delegate, input 0.25 gives 0.75.
    return 1 - delegate.getInterpolation(input)
  }

  companion object {
    fun reverse(animator: Animator): Animator {
      return animator.clone().apply {
        // Only the clone is reversed. The cast throws unless the original's interpolator is an
        // Interpolator.
        interpolator = ReverseInterpolator(animator.interpolator as Interpolator)
      }
    }
  }
}

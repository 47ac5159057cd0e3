package com.welrotra.fragment

import android.view.View

import com.welrotra.core.extension.view.showKeyboard

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** A [Function0] wrapper class, that when [hasFocus] is set shows the keyboard for [v] and
 * tracks the focus via [DetailFeedViewModel.trackFocus]. */
internal class InlineReplyFocusAction(
  private val hasFocus: Boolean,
  private val v: View,
  private val fragment: DetailFeedFragment
) : Lambda<Unit>(0), Function0<Unit> {

  override fun invoke() {
    // Losing focus does nothing here: the keyboard stays as it is and no focus is tracked.
    if (hasFocus) {
      v.showKeyboard()

      // Tracks focus via the view model
      fragment.detailViewModel.trackFocus()
    }
  }
}

package com.welrotra.fragment

import android.view.View

import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.feed.R

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * A [Function0] wrapper class, that hides the keyboard of the message body and then calls
 * [DetailFeedFragment.getMedia].
 */
internal class MediaUploadAction(private val fragment: DetailFeedFragment) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // Throws NullPointerException if the fragment has no view or it lacks the message body field.
    val activityRootView: View = fragment.view?.findViewById<View>(R.id.editTextMessageBody)!!
    activityRootView.hideKeyboard()

    fragment.getMedia()
  }
}

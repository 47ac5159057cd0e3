/*
 * Property-reference object for CreateCommentState.submitComment; get returns that Async field of
 * the given state.
 */
package com.welrotra.fragment

import com.welrotra.newsfeed.CreateCommentState

import kotlin.jvm.internal.PropertyReference1Impl

internal object SubmitCommentProperty : PropertyReference1Impl(
  CreateCommentState::class.java, "submitComment",
  "getSubmitComment()Lcom/airbnb/mvrx/Async;", 0) {

  /**
   * A receiver of any other type throws ClassCastException.
   */
  override fun get(receiver: Any?): Any? = (receiver as CreateCommentState).submitComment
}

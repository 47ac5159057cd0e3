/*
 * Wraps CreateCommentState.sageAnswer, a DetectedBusiness, as a property reference whose get reads
 * it from a state.
 */
package com.welrotra.fragment

import com.welrotra.newsfeed.CreateCommentState

import kotlin.jvm.internal.PropertyReference1Impl

internal object SageAnswerProperty : PropertyReference1Impl(
  CreateCommentState::class.java, "sageAnswer",
  "getSageAnswer()Lcom/welrotra/newsfeed/DetectedBusiness;", 0) {

  /**
   * A receiver that is not a CreateCommentState throws ClassCastException.
   */
  override fun get(receiver: Any?): Any? = (receiver as CreateCommentState).sageAnswer
}

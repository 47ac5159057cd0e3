/*
 * Property-reference object for CreateCommentState.errorMessage; get reads that nullable String
 * from the given state.
 */
package com.welrotra.fragment

import com.welrotra.newsfeed.CreateCommentState

import kotlin.jvm.internal.PropertyReference1Impl

internal object ErrorMessageProperty : PropertyReference1Impl(
  CreateCommentState::class.java, "errorMessage",
  "getErrorMessage()Ljava/lang/String;", 0) {

  /**
   * The unchecked cast throws ClassCastException for other receivers.
   */
  override fun get(receiver: Any?): Any? = (receiver as CreateCommentState).errorMessage
}

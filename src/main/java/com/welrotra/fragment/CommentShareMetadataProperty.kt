/*
 * Exposes DetailFeedState.commentShareMetadata as a Kotlin property-reference object whose get
 * reads that field from a state.
 */
package com.welrotra.fragment

import com.welrotra.newsfeed.DetailFeedState

import kotlin.jvm.internal.PropertyReference1Impl

internal object CommentShareMetadataProperty : PropertyReference1Impl(
  DetailFeedState::class.java, "commentShareMetadata",
  "getCommentShareMetadata()Lcom/welrotra/newsfeed/DetailFeedViewModel\$CommentShareMetadata;", 0) {

  /**
   * A receiver that is not a DetailFeedState throws ClassCastException.
   */
  override fun get(receiver: Any?): Any? = (receiver as DetailFeedState).commentShareMetadata
}

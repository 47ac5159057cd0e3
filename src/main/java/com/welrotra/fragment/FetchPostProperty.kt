/*
 * Property-reference object for DetailFeedState.fetchPost; get returns that Async field of the
 * given state.
 */
package com.welrotra.fragment

import com.welrotra.newsfeed.DetailFeedState

import kotlin.jvm.internal.PropertyReference1Impl

internal object FetchPostProperty : PropertyReference1Impl(
  DetailFeedState::class.java, "fetchPost",
  "getFetchPost()Lcom/airbnb/mvrx/Async;", 0) {

  /**
   * Other receiver types fail the cast with ClassCastException.
   */
  override fun get(receiver: Any?): Any? = (receiver as DetailFeedState).fetchPost
}

/*
 * Wraps DetailFeedState.fetchPagedComments as a property reference; get returns that Async value
 * from a state.
 */
package com.welrotra.fragment

import com.welrotra.newsfeed.DetailFeedState

import kotlin.jvm.internal.PropertyReference1Impl

internal object FetchPagedCommentsProperty : PropertyReference1Impl(
  DetailFeedState::class.java, "fetchPagedComments",
  "getFetchPagedComments()Lcom/airbnb/mvrx/Async;", 0) {

  /**
   * A receiver of any other type throws ClassCastException.
   */
  override fun get(receiver: Any?): Any? = (receiver as DetailFeedState).fetchPagedComments
}

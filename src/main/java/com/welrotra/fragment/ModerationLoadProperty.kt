/*
 * Property-reference object for DetailFeedState.moderationLoad; get returns that Async field of a
 * state.
 */
package com.welrotra.fragment

import com.welrotra.newsfeed.DetailFeedState

import kotlin.jvm.internal.PropertyReference1Impl

internal object ModerationLoadProperty : PropertyReference1Impl(
  DetailFeedState::class.java, "moderationLoad",
  "getModerationLoad()Lcom/airbnb/mvrx/Async;", 0) {

  /**
   * Other receiver types throw ClassCastException here.
   */
  override fun get(receiver: Any?): Any? = (receiver as DetailFeedState).moderationLoad
}

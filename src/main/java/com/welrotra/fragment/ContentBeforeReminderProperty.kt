/*
 * Property-reference object for CreateCommentState.contentBeforeReminder; get returns that field
 * of whatever state it is handed.
 */
package com.welrotra.fragment

import com.welrotra.newsfeed.CreateCommentState

import kotlin.jvm.internal.PropertyReference1Impl

internal object ContentBeforeReminderProperty : PropertyReference1Impl(
  CreateCommentState::class.java, "contentBeforeReminder",
  "getContentBeforeReminder()Lcom/welrotra/reminder/ContentBeforeReminder;", 0) {

  /**
   * Any receiver of another type throws ClassCastException.
   */
  override fun get(receiver: Any?): Any? = (receiver as CreateCommentState).contentBeforeReminder
}

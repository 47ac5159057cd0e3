/*
 * Maps the icon string of a ModerationOption to a drawable resource and to a sort position, as
 * extension properties gathered under the JVM class name ModerationOptionKt.
 */
@file:JvmName("ModerationOptionKt")

package com.welrotra.moderation.model

import androidx.annotation.DrawableRes
import com.welrotra.feed.R
import com.welrotra.moderation.BasicPostOptions.Companion.SortOrder.HIDE
import com.welrotra.moderation.BasicPostOptions.Companion.SortOrder.MUTE
import com.welrotra.moderation.BasicPostOptions.Companion.SortOrder.NOTIFICATIONS_OFF
import com.welrotra.moderation.BasicPostOptions.Companion.SortOrder.NOTIFICATIONS_ON
import com.welrotra.moderation.BasicPostOptions.Companion.SortOrder.REPORT
import com.welrotra.moderation.BasicPostOptions.Companion.SortOrder.UNKNOWN
import com.welrotra.moderation.BasicPostOptions.Companion.getPosition

/**
 * Unrecognised icons give 0, which Android never uses as a resource id, so callers can test for 0
 * before loading a drawable. Both "icon-mute" and "mute" resolve to the same mute drawable.
 */
internal val ModerationOption.iconRes: Int
  @DrawableRes
  get() = when (icon) {
    "icon-notifications-on" -> R.drawable.blocks_icon_notifications_on
    "icon-notifications-off" -> R.drawable.blocks_icon_notifications_off
    "icon-subscribe-agency" -> R.drawable.moderation_subscribe_agency
    "icon-unsubscribe-agency" -> R.drawable.moderation_unsubscribe_agency
    "icon-mute" -> R.drawable.blocks_icon_mute
    "icon-hide" -> R.drawable.blocks_icon_icon_hide
    "icon-report" -> R.drawable.blocks_icon_report
    "icon-docs" -> R.drawable.blocks_icon_documents
    "mute" -> R.drawable.blocks_icon_mute
    "icon-message" -> R.drawable.blocks_icon_message
    else -> 0
  }

/**
 * Only six icon values get a real SortOrder position. Subscribe, unsubscribe, docs, message and
 * any unknown string all fall to UNKNOWN's position, so adding an icon to iconRes does not give it
 * a place in this order.
 */
internal val ModerationOption.position: Int
  get() = when (icon) {
    "icon-notifications-on" -> NOTIFICATIONS_ON.getPosition()
    "icon-notifications-off" -> NOTIFICATIONS_OFF.getPosition()
    "icon-mute" -> MUTE.getPosition()
    "icon-hide" -> HIDE.getPosition()
    "icon-report" -> REPORT.getPosition()
    "mute" -> MUTE.getPosition()
    else -> UNKNOWN.getPosition()
  }

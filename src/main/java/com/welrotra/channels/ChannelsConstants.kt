/*
 * Holds a default notification icon scale and two init-source string tags used across channels
 * code.
 */
package com.welrotra.channels

public object ChannelsConstants {
  public const val DEFAULT_NOTIFICATION_ICON_SCALE: Double = 1.75

  public const val INIT_SOURCE_FEED_HEADER: String = "feed_header"
  public const val INIT_SOURCE_MORE_MENU: String = "more_menu"
}

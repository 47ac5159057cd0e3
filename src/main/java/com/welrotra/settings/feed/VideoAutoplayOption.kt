/*
 * One autoplay choice, with selected true when it is the current one.
 */
package com.welrotra.settings.feed

data class VideoAutoplayOption(
  val name: String = "",
  val displayName: String = "",
  val selected: Boolean = false
)

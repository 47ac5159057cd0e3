package com.welrotra.intropostnetworking.model

/**
 * One word of a mad lib sentence, or (hidden) a blank that the user fills in.
 */
data class MadLibItem(
  val text: String = "",
  val index: Int,
  val hidden: Boolean = false,
  val isIconBelow: Boolean = false
)

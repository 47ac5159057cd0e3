package com.welrotra.intropostnetworking.model

/**
 * A card of the introduction post flow: a prompt that the user answers with the post's body.
 */
sealed class IntroPostCard {
  abstract val id: String
  abstract val body: String?

  /**
   * The same card with another body.
   */
  abstract fun copy(body: String?): IntroPostCard

  data class FreeFormCard(
    override val id: String,
    val placeholder: String,
    val minCharCount: Int,
    val maxCharCount: Int = 0,
    override val body: String? = null
  ) : IntroPostCard() {
    override fun copy(body: String?): IntroPostCard =
      FreeFormCard(id, placeholder, minCharCount, maxCharCount, body)
  }
}

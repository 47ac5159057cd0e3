/*
 * Base for shareable content kinds, each carrying a Shareability and a path; the companion's
 * source tags are passed to getUrl to tag shares by channel.
 */
package com.welrotra.share

/**
 * Types of content that can be shared.
 */
sealed class ShareableContentType(val shareability: Shareability, val path: String = "") {
  companion object {
    const val SOURCE_FACEBOOK = "facebook_share"
    const val SOURCE_TWITTER = "twitter_share"
    const val SOURCE_OTHER = "other_share"
    const val SOURCE_COPY_LINK = "copy_link_share"
    const val SOURCE_PRIVATE_MESSAGE = "private_message_share"
  }

  enum class Shareability {
    PUBLIC,
    PRIVATE,
    NEARBY
  }
}

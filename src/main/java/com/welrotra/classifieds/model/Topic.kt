package com.welrotra.classifieds.model

import android.os.Parcelable

/**
 * Represents a topic.
 */
interface Topic : Parcelable {
  /**
   * Identifier for the topic.
   */
  val id: Long

  /**
   * Display name of the topic.
   */
  val name: String

  /**
   * URL to the topic's icon image.
   */
  val iconUrl: String

  /**
   * Color associated with the topic, or null if no color is specified.
   */
  val color: String?

  /**
   * URL to the topic's image, or null if no image is available.
   */
  val imageUrl: String?

  /**
   * Plural form of the topic name, or null if not applicable.
   */
  val namePlural: String?
}

package com.welrotra.feedmodel

/**
 * Interest tagged on content.
 * @property interestId Same value as [id]
 */
data class TaggedInterestModel(val id: String, override val name: String) : InterestAndId {
  /**
   * As a body property, it is left out of equals, hashCode, copy and toString.
   */
  override val interestId: String = id
}

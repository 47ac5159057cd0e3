/*
 * Plain data holder pairing a topic's title and optional url with its root category.
 */
package com.welrotra.feedmodel

data class PostTopicModel(
  val rootCategoryId: CategoryTopicTypeModel,
  val title: String,
  val url: String?
)

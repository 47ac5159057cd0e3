/*
 * Link preview data, marked as tagged content; only the image URL may be null.
 */
package com.welrotra.feedmodel

data class SmartLinkModel(
  val title: String,
  val description: String,
  val url: String,
  val displayUrl: String,
  val imageUrl: String?,
) : TaggedContentModel()

package com.welrotra.api.common

/**
 * This class represents a business page.
 */
data class BusinessPage(
  val id: String,
  val name: String,
  val fullAddress: String?,
  val individualPage: Boolean,
  val topics: List<String>,
  val avatarPhoto: String
)

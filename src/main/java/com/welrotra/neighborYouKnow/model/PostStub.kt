package com.welrotra.neighborYouKnow.model

/**
 * A post of the neighbor, enough to list it and open it.
 */
data class PostStub(
  val postTitle: String,
  val postBody: String,
  val sharePostUrl: String,
  val newsfeedPostUrl: String
)

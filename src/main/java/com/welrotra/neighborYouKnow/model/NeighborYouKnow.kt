/*
 * Builds a mutable model from a NeighborYouKnow query result, copying the inviteeAccepted scalars
 * at construction and turning each optional post into a PostStub.
 */
package com.welrotra.neighborYouKnow.model

import com.welrotra.apollo.NeighborYouKnowQuery

class NeighborYouKnow(queryData: NeighborYouKnowQuery.Data) {
  var neighborhood: String = queryData.inviteeAccepted.neighborhood
  var photoUrl: String = queryData.inviteeAccepted.photoUrl
  var headerText: String = queryData.inviteeAccepted.headerText
  var isNearby: Boolean = queryData.inviteeAccepted.isNearby
  var introPost: PostStub? = null
  var recentPost: PostStub? = null

  init {
    // An absent post in the response leaves the matching property null instead of failing
    // construction.
    queryData.inviteeAccepted.introPost?.let {
      introPost = PostStub(
          it.postTitle,
          it.postBody,
          it.sharePostUrl,
          it.newsfeedPostUrl)
    }
    queryData.inviteeAccepted.recentPost?.let {
      recentPost = PostStub(
          it.postTitle,
          it.postBody,
          it.sharePostUrl,
          it.newsfeedPostUrl)
    }
  }
}

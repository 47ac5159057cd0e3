/*
 * Plugs SocialShareMetadata.Fragments into code that takes a ResponseFieldMapper. Each map call
 * passes the reader directly to the Fragments constructor and returns the new object typed, so
 * callers need no cast.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads [PostWithoutRepostFragment.SocialShareMetadata.Fragments] from a response.
 */
class PostWithoutRepostFragmentSocialShareMetadataFragmentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.SocialShareMetadata.Fragments> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.SocialShareMetadata.Fragments = PostWithoutRepostFragment.SocialShareMetadata.Fragments(responseReader)
}

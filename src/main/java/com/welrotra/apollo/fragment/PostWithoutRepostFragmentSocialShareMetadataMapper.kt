/*
 * Makes SocialShareMetadata parsing available as a ResponseFieldMapper. Every map call constructs
 * a fresh SocialShareMetadata from the given reader; the mapper has no fields, so any instance
 * behaves the same.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads [PostWithoutRepostFragment.SocialShareMetadata] from a response.
 */
class PostWithoutRepostFragmentSocialShareMetadataMapper : ResponseFieldMapper<PostWithoutRepostFragment.SocialShareMetadata> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.SocialShareMetadata = PostWithoutRepostFragment.SocialShareMetadata(responseReader)
}

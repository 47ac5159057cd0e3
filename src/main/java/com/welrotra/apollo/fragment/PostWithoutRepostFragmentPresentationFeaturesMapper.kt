/*
 * Supplies PresentationFeatures through the ResponseFieldMapper interface. Each map call passes
 * the given reader to the PresentationFeatures constructor and returns a new, typed instance; the
 * mapper keeps no state between calls.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads [PostWithoutRepostFragment.PresentationFeatures] from a response.
 */
class PostWithoutRepostFragmentPresentationFeaturesMapper : ResponseFieldMapper<PostWithoutRepostFragment.PresentationFeatures> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.PresentationFeatures = PostWithoutRepostFragment.PresentationFeatures(responseReader)
}

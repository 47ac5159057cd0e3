/*
 * Fits the constructor of PostWithoutRepostFragment.PresentationFeatures.Fragments into Apollo's
 * ResponseFieldMapper interface, so that type can be built wherever a mapper is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads [PostWithoutRepostFragment.PresentationFeatures.Fragments] from a response.
 */
class PresentationFeaturesFragmentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.PresentationFeatures.Fragments> {
  /**
   * Only forwards the reader; the Fragments constructor decides how its fields are read.
   */
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.PresentationFeatures.Fragments = PostWithoutRepostFragment.PresentationFeatures.Fragments(responseReader)
}

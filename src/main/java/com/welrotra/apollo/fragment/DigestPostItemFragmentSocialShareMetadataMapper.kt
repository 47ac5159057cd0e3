/*
 * Lets code written against ResponseFieldMapper read a social share metadata object from a
 * response.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts SocialShareMetadata's companion reader to ResponseFieldMapper; parsing stays in invoke.
 */
class DigestPostItemFragmentSocialShareMetadataMapper : ResponseFieldMapper<DigestPostItemFragment.SocialShareMetadata> {
  /**
   * Returns whatever the companion invoke builds from this reader, and lets any of its exceptions
   * reach the caller unchanged.
   */
  override fun map(responseReader: ResponseReader): DigestPostItemFragment.SocialShareMetadata {
    return DigestPostItemFragment.SocialShareMetadata.invoke(responseReader)
  }
}

/*
 * Maps the fragment group of DigestPostItemFragment.SocialShareMetadata for Apollo; each call
 * forwards the ResponseReader to the Fragments factory and returns what it builds.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DigestPostItemFragmentSocialShareMetadataFragmentsMapper : ResponseFieldMapper<DigestPostItemFragment.SocialShareMetadata.Fragments> {
  override fun map(responseReader: ResponseReader): DigestPostItemFragment.SocialShareMetadata.Fragments {
    return DigestPostItemFragment.SocialShareMetadata.Fragments.invoke(responseReader)
  }
}

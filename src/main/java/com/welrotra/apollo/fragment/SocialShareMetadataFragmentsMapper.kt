/*
 * ResponseFieldMapper for CommentFragment.SocialShareMetadata.Fragments; map does no reading
 * itself and passes the ResponseReader unchanged to that nested type's constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SocialShareMetadataFragmentsMapper : ResponseFieldMapper<CommentFragment.SocialShareMetadata.Fragments> {
  override fun map(responseReader: ResponseReader): CommentFragment.SocialShareMetadata.Fragments =
      CommentFragment.SocialShareMetadata.Fragments(responseReader)
}

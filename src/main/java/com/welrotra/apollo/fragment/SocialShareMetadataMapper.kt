/*
 * ResponseFieldMapper for CommentFragment.SocialShareMetadata, apart from
 * SocialShareMetadataFragmentsMapper, which builds its nested Fragments; map just forwards the
 * ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SocialShareMetadataMapper : ResponseFieldMapper<CommentFragment.SocialShareMetadata> {
  override fun map(responseReader: ResponseReader): CommentFragment.SocialShareMetadata =
      CommentFragment.SocialShareMetadata(responseReader)
}

/*
 * Exposes CommentFragment.SocialShareMetadata's companion invoke as a singleton function from a
 * ResponseReader to SocialShareMetadata.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.SocialShareMetadata

internal object SocialShareMetadataReader : Function1<ResponseReader,
    SocialShareMetadata> {
  override fun invoke(reader: ResponseReader): SocialShareMetadata =
      SocialShareMetadata.invoke(reader)
}

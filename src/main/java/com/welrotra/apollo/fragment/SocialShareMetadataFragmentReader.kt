/*
 * Singleton function that builds a SocialShareMetadataFragment by passing the given ResponseReader
 * straight to its constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SocialShareMetadataFragmentReader : (ResponseReader) -> SocialShareMetadataFragment {
  override fun invoke(reader: ResponseReader): SocialShareMetadataFragment =
      SocialShareMetadataFragment(reader)
}

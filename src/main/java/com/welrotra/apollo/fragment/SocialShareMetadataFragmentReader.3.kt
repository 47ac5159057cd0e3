/*
 * Presents the SocialShareMetadataFragment constructor as one shared object usable as a function
 * from ResponseReader to fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SocialShareMetadataFragmentReader : Function1<ResponseReader, SocialShareMetadataFragment> {
  override operator fun invoke(reader: ResponseReader): SocialShareMetadataFragment =
      SocialShareMetadataFragment(reader)
}

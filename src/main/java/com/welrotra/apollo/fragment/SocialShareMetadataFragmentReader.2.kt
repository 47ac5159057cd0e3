/*
 * Singleton function object that exposes SocialShareMetadataFragment's companion invoke as a
 * one-argument lambda, so it fits where a parsing function is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object SocialShareMetadataFragmentReader : Lambda<SocialShareMetadataFragment>(1),
    (ResponseReader) -> SocialShareMetadataFragment {
  override operator fun invoke(reader: ResponseReader): SocialShareMetadataFragment {
    return SocialShareMetadataFragment.invoke(reader)
  }
}

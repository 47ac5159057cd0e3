/*
 * Exposes the SponsorName constructor as a singleton function object. It does the same
 * construction as SponsorNameMapper, but as a plain Kotlin function type.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SponsorNameReader : Function1<ResponseReader, AdCreativeImageNativeV2Fragment.SponsorName> {
  override fun invoke(reader: ResponseReader): AdCreativeImageNativeV2Fragment.SponsorName =
      AdCreativeImageNativeV2Fragment.SponsorName(reader)
}

/*
 * Lets Apollo build a SponsorName from a ResponseReader by passing the reader to the SponsorName
 * constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SponsorNameMapper : ResponseFieldMapper<AdCreativeImageNativeV2Fragment.SponsorName> {
  override fun map(responseReader: ResponseReader): AdCreativeImageNativeV2Fragment.SponsorName =
      AdCreativeImageNativeV2Fragment.SponsorName(responseReader)
}

/*
 * Maps a ResponseReader to a SponsorLogo by delegating to its constructor, which does all the
 * reading of response fields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SponsorLogoMapper : ResponseFieldMapper<AdCreativeImageNativeV2Fragment.SponsorLogo> {
  override fun map(responseReader: ResponseReader): AdCreativeImageNativeV2Fragment.SponsorLogo =
      AdCreativeImageNativeV2Fragment.SponsorLogo(responseReader)
}

/*
 * ResponseFieldMapper that produces SponsorLogo.Fragments from a ResponseReader. The class has no
 * fields, so one instance can serve any number of map calls.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SponsorLogoFragmentsMapper : ResponseFieldMapper<AdCreativeImageNativeV2Fragment.SponsorLogo.Fragments> {
  override fun map(responseReader: ResponseReader): AdCreativeImageNativeV2Fragment.SponsorLogo.Fragments =
      AdCreativeImageNativeV2Fragment.SponsorLogo.Fragments(responseReader)
}

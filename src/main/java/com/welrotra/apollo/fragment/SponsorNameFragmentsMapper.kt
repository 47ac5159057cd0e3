/*
 * ResponseFieldMapper that builds SponsorName.Fragments from a ResponseReader. It keeps no state
 * and leaves all field reading to the Fragments constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SponsorNameFragmentsMapper : ResponseFieldMapper<AdCreativeImageNativeV2Fragment.SponsorName.Fragments> {
  override fun map(responseReader: ResponseReader): AdCreativeImageNativeV2Fragment.SponsorName.Fragments =
      AdCreativeImageNativeV2Fragment.SponsorName.Fragments(responseReader)
}

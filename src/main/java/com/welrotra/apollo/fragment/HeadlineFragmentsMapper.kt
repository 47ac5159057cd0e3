/*
 * Adapts the Headline.Fragments constructor to Apollo's ResponseFieldMapper interface, so a
 * ResponseReader can be turned into a headline's fragments object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HeadlineFragmentsMapper : ResponseFieldMapper<AdCreativeImageNativeV2Fragment.Headline.Fragments> {
  override fun map(responseReader: ResponseReader): AdCreativeImageNativeV2Fragment.Headline.Fragments =
      AdCreativeImageNativeV2Fragment.Headline.Fragments(responseReader)
}

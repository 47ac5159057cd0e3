/*
 * Offers the PresentationFeatures parser in Function1 form for internal callers.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PresentationFeaturesReader :
    Function1<ResponseReader, DigestPostItemFragment.PresentationFeatures> {
  /**
   * Only delegates, like PresentationFeaturesMapper.map.
   */
  override fun invoke(reader: ResponseReader): DigestPostItemFragment.PresentationFeatures =
      DigestPostItemFragment.PresentationFeatures.invoke(reader)
}

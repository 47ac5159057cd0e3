/*
 * Publicly exposes PresentationFeatures parsing through the ResponseFieldMapper interface instead
 * of a Function1.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object PresentationFeaturesMapper :
    ResponseFieldMapper<DigestPostItemFragment.PresentationFeatures> {
  /**
   * Calls the same PresentationFeatures.invoke that PresentationFeaturesReader uses, so both give
   * the same result.
   */
  override fun map(responseReader: ResponseReader): DigestPostItemFragment.PresentationFeatures =
      DigestPostItemFragment.PresentationFeatures.invoke(responseReader)
}

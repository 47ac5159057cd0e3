/*
 * Gives the PresentationFeaturesFragment constructor the form of one shared function from
 * ResponseReader to fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PresentationFeaturesFragmentReader : Function1<ResponseReader, PresentationFeaturesFragment> {
  override operator fun invoke(reader: ResponseReader): PresentationFeaturesFragment =
      PresentationFeaturesFragment(reader)
}

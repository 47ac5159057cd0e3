/*
 * Provides a stateless ResponseFieldMapper for TopBanner, whose map call simply delegates to
 * TopBanner.invoke with the same reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TopBannerMapper : ResponseFieldMapper<WelcomeMessageScreenFragment.TopBanner> {
  override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.TopBanner =
    WelcomeMessageScreenFragment.TopBanner.invoke(responseReader)
}

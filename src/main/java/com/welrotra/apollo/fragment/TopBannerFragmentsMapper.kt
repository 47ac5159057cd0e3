/*
 * Adapts TopBanner fragment reading to the ResponseFieldMapper interface: map passes the reader
 * untouched to TopBanner.Fragments.invoke and returns its result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TopBannerFragmentsMapper : ResponseFieldMapper<WelcomeMessageScreenFragment.TopBanner.Fragments> {
  override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.TopBanner.Fragments =
    WelcomeMessageScreenFragment.TopBanner.Fragments.invoke(responseReader)
}

/*
 * Singleton function value that turns a ResponseReader into a StyledImageFragment through its
 * constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SponsorLogoStyledImageFragmentReader : Function1<ResponseReader, StyledImageFragment> {
  override fun invoke(reader: ResponseReader): StyledImageFragment =
      StyledImageFragment(reader)
}

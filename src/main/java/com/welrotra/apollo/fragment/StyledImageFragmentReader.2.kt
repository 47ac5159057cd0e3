/*
 * Stateless Function1 object producing a StyledImageFragment by delegating the ResponseReader to
 * StyledImageFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StyledImageFragmentReader : Function1<ResponseReader, StyledImageFragment> {
  override fun invoke(reader: ResponseReader): StyledImageFragment = StyledImageFragment.invoke(reader)
}

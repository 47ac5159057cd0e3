/*
 * Singleton function that reads a StyledImageFragment by passing the ResponseReader unchanged to
 * StyledImageFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SyncBackgroundImageStyledImageFragmentReader : Function1<ResponseReader,
    StyledImageFragment> {
  override fun invoke(reader: ResponseReader): StyledImageFragment =
      StyledImageFragment.invoke(reader)
}

/*
 * Turns a ResponseReader into a NuxStatesFragment.Content as a function object, leaving all field
 * parsing to Content.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object AsStickyFeedBannerNUXStateContentReader : (ResponseReader) ->
    NuxStatesFragment.Content {
  override fun invoke(reader: ResponseReader): NuxStatesFragment.Content =
      NuxStatesFragment.Content.invoke(reader)
}

/*
 * Singleton function that builds a ReactionsConfigFragment by passing the given ResponseReader to
 * its constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionsConfigFragmentReader : (ResponseReader) -> ReactionsConfigFragment {
  override fun invoke(reader: ResponseReader): ReactionsConfigFragment =
      ReactionsConfigFragment(reader)
}

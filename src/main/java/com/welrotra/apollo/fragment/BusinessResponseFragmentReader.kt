/*
 * Singleton function that builds a BusinessResponseFragment by handing the given ResponseReader to
 * its constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BusinessResponseFragmentReader : (ResponseReader) -> BusinessResponseFragment {
  override fun invoke(reader: ResponseReader): BusinessResponseFragment =
      BusinessResponseFragment(reader)
}

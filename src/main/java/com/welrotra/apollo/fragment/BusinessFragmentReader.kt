/*
 * Wraps BusinessFragment's companion invoke as a singleton function that turns a ResponseReader
 * into a BusinessFragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BusinessFragmentReader : Function1<ResponseReader,
    BusinessFragment> {
  override fun invoke(reader: ResponseReader): BusinessFragment =
      BusinessFragment.invoke(reader)
}

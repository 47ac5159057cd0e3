/*
 * A second field-less wrapper around StyledButtonFragment.invoke that passes the ResponseReader
 * through and returns the fragment it builds.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledButtonFragment

internal object DetailStyledButtonFragmentReader : Function1<ResponseReader, StyledButtonFragment> {
  override fun invoke(reader: ResponseReader) = StyledButtonFragment.invoke(reader)
}

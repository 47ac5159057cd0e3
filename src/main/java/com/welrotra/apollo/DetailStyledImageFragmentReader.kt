/*
 * A second field-less wrapper around StyledImageFragment.invoke that passes the ResponseReader
 * through and returns the fragment it builds.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledImageFragment

internal object DetailStyledImageFragmentReader : Function1<ResponseReader, StyledImageFragment> {
  override fun invoke(reader: ResponseReader) = StyledImageFragment.invoke(reader)
}

/*
 * Wraps StyledImageFragment.invoke as a field-less Function1 object that passes the ResponseReader
 * in untouched and returns the built fragment.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledImageFragment

internal object BodyImageStyledImageFragmentReader : Function1<ResponseReader, StyledImageFragment> {
  override fun invoke(reader: ResponseReader) = StyledImageFragment.invoke(reader)
}

/*
 * Wraps StyledTextFragment.invoke as a field-less Function1 object that passes the ResponseReader
 * in untouched and returns the built fragment.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledTextFragment

internal object BodyStyledTextFragmentReader : Function1<ResponseReader, StyledTextFragment> {
  override fun invoke(reader: ResponseReader) = StyledTextFragment.invoke(reader)
}

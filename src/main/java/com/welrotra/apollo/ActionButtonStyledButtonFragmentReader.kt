/*
 * Wraps StyledButtonFragment.invoke as a function object that passes each ResponseReader straight
 * through and returns the result.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.StyledButtonFragment

internal object ActionButtonStyledButtonFragmentReader : Function1<ResponseReader, StyledButtonFragment> {
  override fun invoke(reader: ResponseReader) = StyledButtonFragment.invoke(reader)
}

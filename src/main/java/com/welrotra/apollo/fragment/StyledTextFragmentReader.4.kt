/*
 * Wraps StyledTextFragment.invoke as a function object that turns a ResponseReader into a
 * StyledTextFragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StyledTextFragmentReader : Function1<ResponseReader, StyledTextFragment> {
  override fun invoke(reader: ResponseReader): StyledTextFragment = StyledTextFragment.invoke(reader)
}

/*
 * Singleton function object that passes a reader to StyledTextFragment's companion invoke,
 * standing in for a reader-to-StyledTextFragment lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StyledTextFragmentReader : Function1<ResponseReader, StyledTextFragment> {
  override fun invoke(reader: ResponseReader): StyledTextFragment =
      StyledTextFragment.invoke(reader)
}

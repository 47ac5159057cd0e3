/*
 * Singleton function object that passes a reader to StyledImageFragment's companion invoke,
 * standing in for a reader-to-StyledImageFragment lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StyledImageFragmentReader : Function1<ResponseReader, StyledImageFragment> {
  override fun invoke(reader: ResponseReader): StyledImageFragment =
      StyledImageFragment.invoke(reader)
}

/*
 * Exposes the StyledTextFragment constructor as a single shared function that takes a
 * ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object StyledTextFragmentReader : Function1<ResponseReader, StyledTextFragment> {
  override operator fun invoke(reader: ResponseReader): StyledTextFragment = StyledTextFragment(reader)
}

/*
 * Exposes the PollFragment constructor as a single shared function that takes a ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollFragmentReader : Function1<ResponseReader, PollFragment> {
  override operator fun invoke(reader: ResponseReader): PollFragment = PollFragment(reader)
}

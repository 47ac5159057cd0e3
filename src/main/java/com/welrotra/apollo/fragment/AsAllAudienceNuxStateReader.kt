/*
 * Wraps AsAllAudienceNUXState's invoke as a function value that forwards each ResponseReader
 * unchanged and returns its result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsAllAudienceNuxStateReader : (ResponseReader) -> NuxStatesFragment.AsAllAudienceNUXState {
  override fun invoke(reader: ResponseReader) = NuxStatesFragment.AsAllAudienceNUXState.invoke(reader)
}

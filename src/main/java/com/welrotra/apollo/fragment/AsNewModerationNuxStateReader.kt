/*
 * Wraps parsing of NuxStatesFragment.AsNewModerationNuxState as a singleton Function1 that passes
 * a ResponseReader straight to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsNewModerationNuxStateReader : Function1<ResponseReader, NuxStatesFragment.AsNewModerationNuxState> {
  override fun invoke(responseReader: ResponseReader): NuxStatesFragment.AsNewModerationNuxState =
      NuxStatesFragment.AsNewModerationNuxState.invoke(responseReader)
}

/*
 * Singleton Function1 that builds an AsVideoTopNavNUXState from a ResponseReader by delegating to
 * that type's own invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsVideoTopNavNuxStateReader : Function1<ResponseReader, NuxStatesFragment.AsVideoTopNavNUXState> {
  override fun invoke(responseReader: ResponseReader): NuxStatesFragment.AsVideoTopNavNUXState =
      NuxStatesFragment.AsVideoTopNavNUXState.invoke(responseReader)
}

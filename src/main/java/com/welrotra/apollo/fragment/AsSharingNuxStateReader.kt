/*
 * Exposes AsSharingNUXState parsing as a reusable Function1 object, so it can be passed wherever a
 * ResponseReader lambda is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSharingNuxStateReader : Function1<ResponseReader, NuxStatesFragment.AsSharingNUXState> {
  override fun invoke(responseReader: ResponseReader): NuxStatesFragment.AsSharingNUXState =
      NuxStatesFragment.AsSharingNUXState.invoke(responseReader)
}

/*
 * Exposes NuxStatesFragment.AsSharingNUXState through Apollo's ResponseFieldMapper interface; map
 * adds no logic and forwards the reader to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsSharingNUXStateMapper : ResponseFieldMapper<NuxStatesFragment.AsSharingNUXState> {
  override fun map(responseReader: ResponseReader): NuxStatesFragment.AsSharingNUXState =
      NuxStatesFragment.AsSharingNUXState.invoke(responseReader)
}

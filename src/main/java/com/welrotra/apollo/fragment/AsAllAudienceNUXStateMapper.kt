/*
 * Exposes NuxStatesFragment.AsAllAudienceNUXState through Apollo's ResponseFieldMapper interface;
 * map reads nothing itself and passes the reader straight to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsAllAudienceNUXStateMapper : ResponseFieldMapper<NuxStatesFragment.AsAllAudienceNUXState> {
  override fun map(responseReader: ResponseReader): NuxStatesFragment.AsAllAudienceNUXState =
      NuxStatesFragment.AsAllAudienceNUXState.invoke(responseReader)
}

/*
 * Exposes NuxStatesFragment.AsGoodNeighborPledgeNUXState through Apollo's ResponseFieldMapper
 * interface; map adds no logic of its own and forwards the unchanged reader to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsGoodNeighborPledgeNUXStateMapper :
    ResponseFieldMapper<NuxStatesFragment.AsGoodNeighborPledgeNUXState> {
  override fun map(responseReader: ResponseReader): NuxStatesFragment.AsGoodNeighborPledgeNUXState =
      NuxStatesFragment.AsGoodNeighborPledgeNUXState.invoke(responseReader)
}

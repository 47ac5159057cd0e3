/*
 * Exposes NuxStatesFragment.AsNewModerationNuxState through Apollo's ResponseFieldMapper
 * interface; map adds no logic and forwards the unchanged reader to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsNewModerationNuxStateMapper :
    ResponseFieldMapper<NuxStatesFragment.AsNewModerationNuxState> {
  override fun map(responseReader: ResponseReader): NuxStatesFragment.AsNewModerationNuxState =
      NuxStatesFragment.AsNewModerationNuxState.invoke(responseReader)
}

/*
 * Exposes NuxStatesFragment.AsVideoTopNavNUXState through Apollo's ResponseFieldMapper interface;
 * map adds no logic and forwards the reader to that type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsVideoTopNavNUXStateMapper :
    ResponseFieldMapper<NuxStatesFragment.AsVideoTopNavNUXState> {
  override fun map(responseReader: ResponseReader): NuxStatesFragment.AsVideoTopNavNUXState =
      NuxStatesFragment.AsVideoTopNavNUXState.invoke(responseReader)
}

/*
 * Adapts the BottomSheetFragment companion's invoke to Apollo's ResponseFieldMapper interface,
 * handing the response reader straight through without reading anything itself.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BottomSheetFragmentCompanionMapper : ResponseFieldMapper<BottomSheetFragment> {
  override fun map(responseReader: ResponseReader): BottomSheetFragment =
      BottomSheetFragment.invoke(responseReader)
}

/*
 * Adapts the SubHeader companion's invoke to Apollo's ResponseFieldMapper, handing the response
 * reader straight through to produce a SubHeader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubHeaderCompanionMapper : ResponseFieldMapper<BottomSheetFragment.SubHeader> {
  override fun map(responseReader: ResponseReader): BottomSheetFragment.SubHeader =
      BottomSheetFragment.SubHeader.invoke(responseReader)
}

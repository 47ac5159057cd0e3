/*
 * Lets Apollo map a DismissAction object from a response reader by forwarding the reader unchanged
 * to the DismissAction companion's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DismissActionCompanionMapper : ResponseFieldMapper<BottomSheetFragment.DismissAction> {
  override fun map(responseReader: ResponseReader): BottomSheetFragment.DismissAction =
      BottomSheetFragment.DismissAction.invoke(responseReader)
}

/*
 * Lets Apollo map a SecondaryButton object from a response reader by forwarding the reader
 * unchanged to the SecondaryButton companion's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SecondaryButtonCompanionMapper : ResponseFieldMapper<BottomSheetFragment.SecondaryButton> {
  override fun map(responseReader: ResponseReader): BottomSheetFragment.SecondaryButton =
      BottomSheetFragment.SecondaryButton.invoke(responseReader)
}

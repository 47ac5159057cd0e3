/*
 * Lets Apollo map a PrimaryButton object from a response reader by forwarding the reader unchanged
 * to the PrimaryButton companion's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PrimaryButtonCompanionMapper : ResponseFieldMapper<BottomSheetFragment.PrimaryButton> {
  override fun map(responseReader: ResponseReader): BottomSheetFragment.PrimaryButton =
      BottomSheetFragment.PrimaryButton.invoke(responseReader)
}

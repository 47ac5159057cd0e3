/*
 * Exposes the SecondaryButton Fragments companion's invoke as a ResponseFieldMapper, so Apollo can
 * build Fragments from a response reader with no extra parsing here.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SecondaryButtonFragmentsCompanionMapper : ResponseFieldMapper<BottomSheetFragment.SecondaryButton.Fragments> {
  override fun map(responseReader: ResponseReader): BottomSheetFragment.SecondaryButton.Fragments =
      BottomSheetFragment.SecondaryButton.Fragments.invoke(responseReader)
}

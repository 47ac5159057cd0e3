/*
 * Exposes the SubHeader Fragments companion's invoke as a ResponseFieldMapper, so Apollo can build
 * Fragments from a reader with no extra parsing here.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubHeaderFragmentsCompanionMapper : ResponseFieldMapper<BottomSheetFragment.SubHeader.Fragments> {
  override fun map(responseReader: ResponseReader): BottomSheetFragment.SubHeader.Fragments =
      BottomSheetFragment.SubHeader.Fragments.invoke(responseReader)
}

/*
 * Exposes the Image Fragments companion's invoke through Apollo's ResponseFieldMapper, passing the
 * reader along unchanged to build Image Fragments.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImageFragmentsCompanionMapper : ResponseFieldMapper<BottomSheetFragment.Image.Fragments> {
  override fun map(responseReader: ResponseReader): BottomSheetFragment.Image.Fragments = BottomSheetFragment.Image.Fragments.invoke(responseReader)
}

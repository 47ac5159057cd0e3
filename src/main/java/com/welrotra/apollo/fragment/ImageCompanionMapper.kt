/*
 * Wraps the Image companion's invoke as a ResponseFieldMapper; the reader passes through untouched
 * and the companion produces the Image.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImageCompanionMapper : ResponseFieldMapper<BottomSheetFragment.Image> {
  override fun map(responseReader: ResponseReader): BottomSheetFragment.Image = BottomSheetFragment.Image.invoke(responseReader)
}

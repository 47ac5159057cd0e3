package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the image fragment of a classified photo.
internal object ClassifiedFragmentPhotoImageFragmentReader : Function1<ResponseReader, ImageFragment> {
  /**
   * Delegates to ImageFragment's reader so it fits a function-typed parameter.
   */
  override operator fun invoke(reader: ResponseReader) = ImageFragment.invoke(reader)
}

/*
 * Singleton function object that hands a reader to the Image companion's invoke, standing in for a
 * reader-to-Image lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImageReader : Function1<ResponseReader, BottomSheetFragment.Image> {
  override fun invoke(reader: ResponseReader): BottomSheetFragment.Image = BottomSheetFragment.Image.invoke(reader)
}

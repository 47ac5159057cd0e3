/*
 * Wraps EventFragment.Photo's reader-based factory as a stateless function object usable as a
 * reader lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object EventFragmentPhotoReader : Function1<ResponseReader, EventFragment.Photo> {
  override fun invoke(reader: ResponseReader): EventFragment.Photo = EventFragment.Photo.invoke(reader)
}

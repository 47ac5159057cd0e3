/*
 * Gives Apollo a stateless mapper that builds EventFragment.Photo by passing the ResponseReader to
 * Photo's factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EventFragmentPhotoMapper : ResponseFieldMapper<EventFragment.Photo> {
  override fun map(responseReader: ResponseReader): EventFragment.Photo = EventFragment.Photo.invoke(responseReader)
}

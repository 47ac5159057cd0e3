/*
 * Lets code written against ResponseFieldMapper read the Fragments holder nested in an event's
 * photo.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes EventFragment.Photo.Fragments.invoke through Apollo's ResponseFieldMapper interface;
 * holds no state.
 */
class EventFragmentPhotoFragmentsMapper : ResponseFieldMapper<EventFragment.Photo.Fragments> {
  /**
   * Returns the companion invoke's result as is; no reads or checks happen in this method.
   */
  override fun map(responseReader: ResponseReader): EventFragment.Photo.Fragments =
      EventFragment.Photo.Fragments.invoke(responseReader)
}

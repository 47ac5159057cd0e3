/*
 * Lets code written against ResponseFieldMapper read the Fragments holder nested in an event's
 * moderation info.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes EventFragment.ModerationInfo.Fragments.invoke through Apollo's ResponseFieldMapper
 * interface; holds no state.
 */
class EventFragmentModerationInfoFragmentsMapper : ResponseFieldMapper<EventFragment.ModerationInfo.Fragments> {
  /**
   * The result is exactly what the companion invoke returns; this method adds no reads or checks
   * of its own.
   */
  override fun map(responseReader: ResponseReader): EventFragment.ModerationInfo.Fragments =
      EventFragment.ModerationInfo.Fragments.invoke(responseReader)
}

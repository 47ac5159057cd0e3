/*
 * Lets code written against ResponseFieldMapper read an event's moderation info object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes EventFragment.ModerationInfo.invoke through Apollo's ResponseFieldMapper interface;
 * holds no state.
 */
class EventFragmentModerationInfoMapper : ResponseFieldMapper<EventFragment.ModerationInfo> {
  /**
   * Returns the companion invoke's result as is, so any parse error it raises reaches the caller
   * unchanged.
   */
  override fun map(responseReader: ResponseReader): EventFragment.ModerationInfo =
      EventFragment.ModerationInfo.invoke(responseReader)
}

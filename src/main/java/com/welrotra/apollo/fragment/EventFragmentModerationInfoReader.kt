/*
 * Exposes EventFragment.ModerationInfo's reader-based factory as a stateless function object
 * usable as a reader lambda.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object EventFragmentModerationInfoReader : Function1<ResponseReader, EventFragment.ModerationInfo> {
  override fun invoke(reader: ResponseReader): EventFragment.ModerationInfo =
      EventFragment.ModerationInfo.invoke(reader)
}

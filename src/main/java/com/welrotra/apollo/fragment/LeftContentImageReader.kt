/*
 * Exposes the Image parser as a singleton function of a ResponseReader; each call forwards the
 * reader to Image.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object LeftContentImageReader : Function1<ResponseReader, ModerationEventSummaryFragment.Image> {
  public override fun invoke(reader: ResponseReader): ModerationEventSummaryFragment.Image =
      ModerationEventSummaryFragment.Image.invoke(reader)
}

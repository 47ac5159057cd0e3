/*
 * Turns the companion invoke of CaptionBackgroundColor into a singleton Function1, so it can be
 * passed as a reader-to-value function; all reading happens in that invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupItemImageCaptionCardFragmentCompanionInvokeCaptionBackgroundColor : Function1<ResponseReader,
    RollupItemImageCaptionCardFragment.CaptionBackgroundColor> {
  override fun `invoke`(reader: ResponseReader): RollupItemImageCaptionCardFragment.CaptionBackgroundColor =
      RollupItemImageCaptionCardFragment.CaptionBackgroundColor.invoke(reader)
}

/*
 * Turns the companion invoke of CaptionBackgroundImage into a singleton Function1, so it can be
 * passed as a reader-to-value function; all reading happens in that invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupItemImageCaptionCardFragmentCompanionInvokeCaptionBackgroundImage : Function1<ResponseReader,
    RollupItemImageCaptionCardFragment.CaptionBackgroundImage> {
  override fun `invoke`(reader: ResponseReader): RollupItemImageCaptionCardFragment.CaptionBackgroundImage =
      RollupItemImageCaptionCardFragment.CaptionBackgroundImage.invoke(reader)
}

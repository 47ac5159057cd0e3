/*
 * Turns the companion invoke of CaptionContent into a singleton Function1, usable as a
 * reader-to-value function; the reader goes through unchanged and that invoke does all parsing.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupItemImageCaptionCardFragmentCompanionInvokeCaptionContent : Function1<ResponseReader,
    RollupItemImageCaptionCardFragment.CaptionContent> {
  override fun `invoke`(reader: ResponseReader): RollupItemImageCaptionCardFragment.CaptionContent =
      RollupItemImageCaptionCardFragment.CaptionContent.invoke(reader)
}

/*
 * Turns the companion invoke of CtaButton into a singleton Function1, usable as a reader-to-value
 * function; the reader passes through unchanged to that invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupItemImageCaptionCardFragmentCompanionInvokeCtaButton : Function1<ResponseReader,
    RollupItemImageCaptionCardFragment.CtaButton> {
  override fun `invoke`(reader: ResponseReader): RollupItemImageCaptionCardFragment.CtaButton =
      RollupItemImageCaptionCardFragment.CtaButton.invoke(reader)
}

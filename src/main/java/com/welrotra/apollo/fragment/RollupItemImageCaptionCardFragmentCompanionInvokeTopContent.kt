/*
 * Turns the companion invoke of TopContent into a singleton Function1, usable as a reader-to-value
 * function; the reader passes through unchanged to that invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupItemImageCaptionCardFragmentCompanionInvokeTopContent : Function1<ResponseReader,
    RollupItemImageCaptionCardFragment.TopContent> {
  override fun `invoke`(reader: ResponseReader): RollupItemImageCaptionCardFragment.TopContent =
      RollupItemImageCaptionCardFragment.TopContent.invoke(reader)
}

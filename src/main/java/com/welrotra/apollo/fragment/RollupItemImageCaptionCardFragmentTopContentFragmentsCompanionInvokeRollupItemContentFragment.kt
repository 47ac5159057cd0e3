/*
 * Turns RollupItemContentFragment's companion invoke into a singleton Function1, so the
 * reader-to-fragment function can be passed around as one shared value.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupItemImageCaptionCardFragmentTopContentFragmentsCompanionInvokeRollupItemContentFragment :
    Function1<ResponseReader, RollupItemContentFragment> {
  override fun `invoke`(reader: ResponseReader): RollupItemContentFragment = RollupItemContentFragment.invoke(reader)
}

/*
 * Turns StyledButtonFragment's companion invoke into a singleton Function1, so the same
 * reader-to-fragment function can be passed around as a value.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupItemImageCaptionCardFragmentCtaButtonFragmentsCompanionInvokeStyledButtonFragment :
    Function1<ResponseReader, StyledButtonFragment> {
  override fun `invoke`(reader: ResponseReader): StyledButtonFragment = StyledButtonFragment.invoke(reader)
}

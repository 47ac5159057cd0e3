/*
 * Stateless Function1 object that reads a RollupItemImageCaptionCardFragment by passing the
 * ResponseReader to RollupItemImageCaptionCardFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupItemImageCaptionCardFragmentReader :
    Function1<ResponseReader, RollupItemImageCaptionCardFragment> {
  override fun invoke(reader: ResponseReader): RollupItemImageCaptionCardFragment =
      RollupItemImageCaptionCardFragment.invoke(reader)
}

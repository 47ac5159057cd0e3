/*
 * Function object that produces a RollupItemImageCaptionCardFragment from a reader by calling
 * RollupItemImageCaptionCardFragment.invoke with it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object RollupItemImageCaptionCardFragmentReader :
    (ResponseReader) -> RollupItemImageCaptionCardFragment {
  override fun invoke(reader: ResponseReader): RollupItemImageCaptionCardFragment =
      RollupItemImageCaptionCardFragment.invoke(reader)
}

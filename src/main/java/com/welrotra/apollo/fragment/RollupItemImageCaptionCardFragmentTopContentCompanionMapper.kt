/*
 * Holds no state; map hands the reader unchanged to TopContent's companion invoke and returns its
 * result, typed nullable to match ResponseFieldMapper<TopContent?>, the mapper's declared type
 * parameter.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RollupItemImageCaptionCardFragmentTopContentCompanionMapper : ResponseFieldMapper<RollupItemImageCaptionCardFragment.TopContent?>
    {
  override fun map(responseReader: ResponseReader): RollupItemImageCaptionCardFragment.TopContent? =
      RollupItemImageCaptionCardFragment.TopContent.invoke(responseReader)
}

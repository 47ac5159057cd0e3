/*
 * Holds no state; map hands the reader unchanged to CtaButton's companion invoke and returns its
 * result, typed nullable to match ResponseFieldMapper<CtaButton?>, the mapper's declared type
 * parameter.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RollupItemImageCaptionCardFragmentCtaButtonCompanionMapper : ResponseFieldMapper<RollupItemImageCaptionCardFragment.CtaButton?>
    {
  override fun map(responseReader: ResponseReader): RollupItemImageCaptionCardFragment.CtaButton? =
      RollupItemImageCaptionCardFragment.CtaButton.invoke(responseReader)
}

/*
 * Holds no state; map passes the reader unchanged to CtaButton.Fragments' companion invoke and
 * returns that result, declared nullable to fit ResponseFieldMapper<CtaButton.Fragments?>, its
 * declared type parameter.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RollupItemImageCaptionCardFragmentCtaButtonFragmentsCompanionMapper :
    ResponseFieldMapper<RollupItemImageCaptionCardFragment.CtaButton.Fragments?> {
  override fun map(responseReader: ResponseReader): RollupItemImageCaptionCardFragment.CtaButton.Fragments? =
      RollupItemImageCaptionCardFragment.CtaButton.Fragments.invoke(responseReader)
}

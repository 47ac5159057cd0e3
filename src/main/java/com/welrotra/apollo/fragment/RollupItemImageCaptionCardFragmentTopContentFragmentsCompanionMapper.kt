/*
 * Holds no state; map passes the reader unchanged to TopContent.Fragments' companion invoke and
 * returns that result, declared nullable to fit ResponseFieldMapper<TopContent.Fragments?>, its
 * declared type parameter, so no extra checks happen here.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RollupItemImageCaptionCardFragmentTopContentFragmentsCompanionMapper :
    ResponseFieldMapper<RollupItemImageCaptionCardFragment.TopContent.Fragments?> {
  override fun map(responseReader: ResponseReader): RollupItemImageCaptionCardFragment.TopContent.Fragments? =
      RollupItemImageCaptionCardFragment.TopContent.Fragments.invoke(responseReader)
}

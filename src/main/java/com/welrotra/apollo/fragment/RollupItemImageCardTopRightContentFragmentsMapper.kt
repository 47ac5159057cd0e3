/*
 * Wraps the TopRightContent.Fragments factory as a ResponseFieldMapper, so code expecting a mapper
 * can build that nested value from a reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RollupItemImageCardTopRightContentFragmentsMapper :
    ResponseFieldMapper<RollupItemImageCardFragment.TopRightContent.Fragments> {
  override
      fun map(responseReader: ResponseReader): RollupItemImageCardFragment.TopRightContent.Fragments =
          RollupItemImageCardFragment.TopRightContent.Fragments.invoke(responseReader)
}

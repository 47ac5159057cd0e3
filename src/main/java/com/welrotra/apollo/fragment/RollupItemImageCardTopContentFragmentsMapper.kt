/*
 * Wraps the TopContent.Fragments factory as a ResponseFieldMapper, so code expecting a mapper can
 * build that nested value from a reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RollupItemImageCardTopContentFragmentsMapper :
    ResponseFieldMapper<RollupItemImageCardFragment.TopContent.Fragments> {
  override
      fun map(responseReader: ResponseReader): RollupItemImageCardFragment.TopContent.Fragments =
      RollupItemImageCardFragment.TopContent.Fragments.invoke(responseReader)
}

/*
 * Wraps the TopLeftContent.Fragments factory as a ResponseFieldMapper, so code expecting a mapper
 * can build that nested value from a reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RollupItemImageCardTopLeftContentFragmentsMapper :
    ResponseFieldMapper<RollupItemImageCardFragment.TopLeftContent.Fragments> {
  override
      fun map(responseReader: ResponseReader): RollupItemImageCardFragment.TopLeftContent.Fragments =
          RollupItemImageCardFragment.TopLeftContent.Fragments.invoke(responseReader)
}

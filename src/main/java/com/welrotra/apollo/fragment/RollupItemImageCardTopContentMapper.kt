/*
 * Exposes the TopContent factory of RollupItemImageCardFragment as a ResponseFieldMapper; mapping
 * forwards the reader unchanged and adds no parsing of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RollupItemImageCardTopContentMapper :
    ResponseFieldMapper<RollupItemImageCardFragment.TopContent> {
  override fun map(responseReader: ResponseReader): RollupItemImageCardFragment.TopContent =
      RollupItemImageCardFragment.TopContent.invoke(responseReader)
}

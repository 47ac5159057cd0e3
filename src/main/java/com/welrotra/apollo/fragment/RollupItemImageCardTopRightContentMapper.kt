/*
 * Exposes the TopRightContent factory of RollupItemImageCardFragment as a ResponseFieldMapper;
 * mapping forwards the reader unchanged and adds no parsing of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RollupItemImageCardTopRightContentMapper :
    ResponseFieldMapper<RollupItemImageCardFragment.TopRightContent> {
  override fun map(responseReader: ResponseReader): RollupItemImageCardFragment.TopRightContent =
      RollupItemImageCardFragment.TopRightContent.invoke(responseReader)
}

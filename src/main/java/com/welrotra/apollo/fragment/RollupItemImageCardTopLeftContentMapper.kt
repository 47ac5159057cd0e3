/*
 * Exposes the TopLeftContent factory of RollupItemImageCardFragment as a ResponseFieldMapper;
 * mapping forwards the reader unchanged and adds no parsing of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RollupItemImageCardTopLeftContentMapper :
    ResponseFieldMapper<RollupItemImageCardFragment.TopLeftContent> {
  override fun map(responseReader: ResponseReader): RollupItemImageCardFragment.TopLeftContent =
      RollupItemImageCardFragment.TopLeftContent.invoke(responseReader)
}

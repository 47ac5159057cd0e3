/*
 * Adapts EventFragment.CategoryInfo.invoke to Apollo's ResponseFieldMapper interface, so a
 * ResponseReader handed to map yields a CategoryInfo built by that invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryInfoMapper : ResponseFieldMapper<EventFragment.CategoryInfo> {
  override fun map(responseReader: ResponseReader): EventFragment.CategoryInfo =
      EventFragment.CategoryInfo.invoke(responseReader)
}

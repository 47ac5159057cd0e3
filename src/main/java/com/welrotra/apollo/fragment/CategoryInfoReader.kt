/*
 * Exposes EventFragment.CategoryInfo.invoke as a module-internal function object, for code that
 * takes a reader-to-value function rather than a ResponseFieldMapper.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryInfoReader : Function1<ResponseReader, EventFragment.CategoryInfo> {
  override fun invoke(reader: ResponseReader): EventFragment.CategoryInfo = EventFragment.CategoryInfo.invoke(reader)
}

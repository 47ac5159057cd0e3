/*
 * ResponseFieldMapper for Content4 whose map simply returns Content4's invoke applied to the given
 * reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Content4Mapper : ResponseFieldMapper<NuxStatesFragment.Content4> {
  override fun map(responseReader: ResponseReader) = NuxStatesFragment.Content4.invoke(responseReader)
}

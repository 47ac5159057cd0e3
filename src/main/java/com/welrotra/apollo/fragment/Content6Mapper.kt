/*
 * ResponseFieldMapper wrapper around Content6's invoke; each map call forwards its ResponseReader
 * and returns that result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Content6Mapper : ResponseFieldMapper<NuxStatesFragment.Content6> {
  override fun map(responseReader: ResponseReader) = NuxStatesFragment.Content6.invoke(responseReader)
}

/*
 * Content2 mapper for Apollo: map hands the ResponseReader to Content2's invoke and returns the
 * result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Content2Mapper : ResponseFieldMapper<NuxStatesFragment.Content2> {
  override fun map(responseReader: ResponseReader) = NuxStatesFragment.Content2.invoke(responseReader)
}

/*
 * Adapts Content3's invoke to the ResponseFieldMapper interface, so Apollo can call map with a
 * reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Content3Mapper : ResponseFieldMapper<NuxStatesFragment.Content3> {
  override fun map(responseReader: ResponseReader) = NuxStatesFragment.Content3.invoke(responseReader)
}

/*
 * Bridges Content5's invoke to ResponseFieldMapper; map passes the reader through without reading
 * anything itself.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Content5Mapper : ResponseFieldMapper<NuxStatesFragment.Content5> {
  override fun map(responseReader: ResponseReader) = NuxStatesFragment.Content5.invoke(responseReader)
}

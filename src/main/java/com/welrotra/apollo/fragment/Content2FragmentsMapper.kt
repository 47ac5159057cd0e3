/*
 * Implements Apollo's ResponseFieldMapper for Content2.Fragments by handing map's reader to that
 * nested type's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Content2FragmentsMapper : ResponseFieldMapper<NuxStatesFragment.Content2.Fragments> {
  override fun map(responseReader: ResponseReader) = NuxStatesFragment.Content2.Fragments.invoke(responseReader)
}

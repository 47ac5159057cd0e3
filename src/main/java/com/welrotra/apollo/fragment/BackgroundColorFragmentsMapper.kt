/*
 * Exposes the nested NuxStatesFragment.BackgroundColor.Fragments holder through Apollo's
 * ResponseFieldMapper interface; map forwards the reader unchanged to that holder's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundColorFragmentsMapper : ResponseFieldMapper<NuxStatesFragment.BackgroundColor.Fragments> {
  override fun map(responseReader: ResponseReader): NuxStatesFragment.BackgroundColor.Fragments =
      NuxStatesFragment.BackgroundColor.Fragments.invoke(responseReader)
}

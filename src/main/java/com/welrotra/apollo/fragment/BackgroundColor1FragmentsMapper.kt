/*
 * Exposes the nested NuxStatesFragment.BackgroundColor1.Fragments holder through Apollo's
 * ResponseFieldMapper interface; map forwards the reader unchanged to that holder's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BackgroundColor1FragmentsMapper : ResponseFieldMapper<NuxStatesFragment.BackgroundColor1.Fragments> {
  override fun map(responseReader: ResponseReader): NuxStatesFragment.BackgroundColor1.Fragments =
      NuxStatesFragment.BackgroundColor1.Fragments.invoke(responseReader)
}

/*
 * Wraps the companion parser of DigestPostItemFragment.Actions.Fragments as a ResponseFieldMapper,
 * and map hands the same reader straight through without adding any logic.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActionsFragmentsCompanionMapper : ResponseFieldMapper<DigestPostItemFragment.Actions.Fragments> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.Actions.Fragments.Companion.invoke(responseReader)
}

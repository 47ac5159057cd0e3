/*
 * Lets Apollo code that expects a ResponseFieldMapper parse DigestPostItemFragment.Actions by
 * forwarding map to that type's companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActionsCompanionMapper : ResponseFieldMapper<DigestPostItemFragment.Actions> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.Actions.Companion.invoke(responseReader)
}

/*
 * Gives Apollo a stateless mapper that builds DigestPostItemFragment.ReactionsConfig by passing
 * the ResponseReader to its factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DigestPostItemFragmentReactionsConfigMapper : ResponseFieldMapper<DigestPostItemFragment.ReactionsConfig> {
  override fun map(responseReader: ResponseReader): DigestPostItemFragment.ReactionsConfig {
    return DigestPostItemFragment.ReactionsConfig.invoke(responseReader)
  }
}

/*
 * Maps the fragment group of DigestPostItemFragment.ReactionsConfig for Apollo; each call forwards
 * the ResponseReader to the Fragments factory and returns what it builds.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DigestPostItemFragmentReactionsConfigFragmentsMapper : ResponseFieldMapper<DigestPostItemFragment.ReactionsConfig.Fragments> {
  override fun map(responseReader: ResponseReader): DigestPostItemFragment.ReactionsConfig.Fragments {
    return DigestPostItemFragment.ReactionsConfig.Fragments.invoke(responseReader)
  }
}

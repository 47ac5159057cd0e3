/*
 * Reads a ClassifiedSponsoredPostFragment from an object-level response reader by calling its
 * invoke; since the object keeps no state, a single instance handles every call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ClassifiedSponsoredPostFragment

@Suppress("NAME_SHADOWING", "FunctionName")
internal object NodeFragmentsSponsoredPostReader : Function1<ResponseReader, ClassifiedSponsoredPostFragment> {
  override fun invoke(reader: ResponseReader): ClassifiedSponsoredPostFragment {
    return ClassifiedSponsoredPostFragment.invoke(reader)
  }
}

/*
 * Reads a ClassifiedEbayItemFragment from an object-level response reader by delegating to its
 * invoke; it has no state, so one shared instance serves every call.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ClassifiedEbayItemFragment

@Suppress("NAME_SHADOWING", "FunctionName")
internal object NodeFragmentsEbayItemReader : Function1<ResponseReader, ClassifiedEbayItemFragment> {
  override fun invoke(reader: ResponseReader): ClassifiedEbayItemFragment {
    return ClassifiedEbayItemFragment.invoke(reader)
  }
}

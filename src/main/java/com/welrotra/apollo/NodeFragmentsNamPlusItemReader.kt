/*
 * Reads a ClassifiedNAMPlusItemFragment from an object-level response reader by delegating to its
 * invoke; it holds no state, so one shared instance is enough.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ClassifiedNAMPlusItemFragment

@Suppress("NAME_SHADOWING", "FunctionName")
internal object NodeFragmentsNamPlusItemReader : Function1<ResponseReader, ClassifiedNAMPlusItemFragment> {
  override fun invoke(reader: ResponseReader): ClassifiedNAMPlusItemFragment {
    return ClassifiedNAMPlusItemFragment.invoke(reader)
  }
}

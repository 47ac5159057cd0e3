/*
 * Top-level ResponseFieldMapper for ClassifiedFragment, delegating to the fragment's invoke
 * factory with the reader Apollo supplies.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ClassifiedFragmentMapper : ResponseFieldMapper<ClassifiedFragment> {
  override fun map(responseReader: ResponseReader): ClassifiedFragment =
      ClassifiedFragment.invoke(responseReader)
}

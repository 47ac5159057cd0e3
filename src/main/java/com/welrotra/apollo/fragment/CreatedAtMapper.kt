/*
 * Implements ResponseFieldMapper for ClassifiedFragment.CreatedAt; map forwards the reader
 * unchanged to the type's invoke factory and returns its result.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreatedAtMapper : ResponseFieldMapper<ClassifiedFragment.CreatedAt> {
  override fun map(responseReader: ResponseReader): ClassifiedFragment.CreatedAt =
      ClassifiedFragment.CreatedAt.invoke(responseReader)
}

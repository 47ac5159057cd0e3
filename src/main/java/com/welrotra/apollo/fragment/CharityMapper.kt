/*
 * Implements ResponseFieldMapper for ClassifiedFragment.Charity by forwarding the reader,
 * untouched, to the type's own invoke factory, which does the reading.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CharityMapper : ResponseFieldMapper<ClassifiedFragment.Charity> {
  override fun map(responseReader: ResponseReader): ClassifiedFragment.Charity =
      ClassifiedFragment.Charity.invoke(responseReader)
}

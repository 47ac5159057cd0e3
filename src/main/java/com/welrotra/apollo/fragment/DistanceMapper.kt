/*
 * Implements ResponseFieldMapper for ClassifiedFragment.Distance; map holds no state and forwards
 * the reader to the type's invoke factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DistanceMapper : ResponseFieldMapper<ClassifiedFragment.Distance> {
  override fun map(responseReader: ResponseReader): ClassifiedFragment.Distance =
      ClassifiedFragment.Distance.invoke(responseReader)
}

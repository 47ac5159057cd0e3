/*
 * Adapts ClassifiedFragment.AsDateTime to Apollo's ResponseFieldMapper interface by handing the
 * reader straight to that type's invoke factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsDateTimeMapper : ResponseFieldMapper<ClassifiedFragment.AsDateTime> {
  override fun map(responseReader: ResponseReader): ClassifiedFragment.AsDateTime =
      ClassifiedFragment.AsDateTime.invoke(responseReader)
}

/*
 * Implements ResponseFieldMapper for ClassifiedFragment.Photo by forwarding the reader unchanged
 * to the type's invoke factory, the same factory PhotoReader calls.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PhotoMapper : ResponseFieldMapper<ClassifiedFragment.Photo> {
  override fun map(responseReader: ResponseReader): ClassifiedFragment.Photo =
      ClassifiedFragment.Photo.invoke(responseReader)
}

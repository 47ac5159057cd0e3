/*
 * Lets Apollo build the Fragments holder nested in ClassifiedFragment.Photo via
 * ResponseFieldMapper, forwarding the reader to that holder's invoke factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PhotoFragmentsMapper : ResponseFieldMapper<ClassifiedFragment.Photo.Fragments> {
  override fun map(responseReader: ResponseReader): ClassifiedFragment.Photo.Fragments =
      ClassifiedFragment.Photo.Fragments.invoke(responseReader)
}

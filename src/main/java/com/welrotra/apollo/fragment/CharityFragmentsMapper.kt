/*
 * Lets Apollo build the Fragments holder nested in ClassifiedFragment.Charity via
 * ResponseFieldMapper; map just forwards the reader to that holder's invoke factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CharityFragmentsMapper : ResponseFieldMapper<ClassifiedFragment.Charity.Fragments> {
  override fun map(responseReader: ResponseReader): ClassifiedFragment.Charity.Fragments =
      ClassifiedFragment.Charity.Fragments.invoke(responseReader)
}

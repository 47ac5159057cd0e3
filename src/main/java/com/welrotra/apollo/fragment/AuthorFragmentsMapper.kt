/*
 * Lets Apollo build the Fragments holder nested in ClassifiedFragment.Author through
 * ResponseFieldMapper, leaving the work to that holder's invoke factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthorFragmentsMapper : ResponseFieldMapper<ClassifiedFragment.Author.Fragments> {
  override fun map(responseReader: ResponseReader): ClassifiedFragment.Author.Fragments =
      ClassifiedFragment.Author.Fragments.invoke(responseReader)
}

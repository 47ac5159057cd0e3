/*
 * Implements ResponseFieldMapper for ClassifiedFragment.Author; map does no reading itself and
 * forwards the reader to the type's invoke factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthorMapper : ResponseFieldMapper<ClassifiedFragment.Author> {
  override fun map(responseReader: ResponseReader): ClassifiedFragment.Author =
      ClassifiedFragment.Author.invoke(responseReader)
}

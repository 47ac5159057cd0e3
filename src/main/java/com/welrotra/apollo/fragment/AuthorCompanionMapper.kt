/*
 * Supplies DigestPostItemFragment.Author as a ResponseFieldMapper, with map forwarding the reader
 * unchanged to the Author companion's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AuthorCompanionMapper : ResponseFieldMapper<DigestPostItemFragment.Author> {
  override fun map(responseReader: ResponseReader) = DigestPostItemFragment.Author.Companion.invoke(responseReader)
}

/*
 * Wraps DigestPostItemFragment.Author's reader-based factory as a stateless function object for
 * code that expects a plain reader function.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DigestPostItemFragmentAuthorReader : Function1<ResponseReader, DigestPostItemFragment.Author> {
  override fun invoke(reader: ResponseReader): DigestPostItemFragment.Author =
      DigestPostItemFragment.Author.invoke(reader)
}

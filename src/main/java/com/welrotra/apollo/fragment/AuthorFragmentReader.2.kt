/*
 * Singleton function object that constructs an AuthorFragment from the response reader passed to
 * invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthorFragmentReader : Function1<ResponseReader, AuthorFragment> {
  override fun invoke(reader: ResponseReader) = AuthorFragment(reader)
}

/*
 * Wraps AuthorFragment's invoke factory as a function object usable wherever a reader function is
 * expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthorFragmentReader : Function1<ResponseReader, AuthorFragment> {
  public override operator fun invoke(reader: ResponseReader): AuthorFragment =
      AuthorFragment.invoke(reader)
}

/*
 * A function object producing an AuthorFragment by forwarding the supplied reader to
 * AuthorFragment's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object CommentFragmentAuthorFragmentsAuthorFragmentReader : Function1<ResponseReader, AuthorFragment> {
  override fun invoke(reader: ResponseReader): AuthorFragment = AuthorFragment.invoke(reader)
}

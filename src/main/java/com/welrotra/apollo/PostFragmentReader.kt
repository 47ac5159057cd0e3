/*
 * Function object that reads a PostFragment from a ResponseReader by delegating to
 * PostFragment.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.PostFragment

internal object PostFragmentReader : Function1<ResponseReader, PostFragment> {
  override fun invoke(reader: ResponseReader): PostFragment = PostFragment.invoke(reader)
}

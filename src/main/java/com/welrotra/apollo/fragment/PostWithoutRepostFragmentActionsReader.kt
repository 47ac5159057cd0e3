/*
 * Wraps the Actions constructor as a (ResponseReader) -> Actions function object, so it can be
 * passed wherever such a function is taken.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PostWithoutRepostFragmentActionsReader : Function1<ResponseReader, PostWithoutRepostFragment.Actions> {
  override fun invoke(reader: ResponseReader) = PostWithoutRepostFragment.Actions(reader)
}

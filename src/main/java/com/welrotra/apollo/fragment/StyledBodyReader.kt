/*
 * Wraps StyledBody's companion invoke as a singleton function that turns a ResponseReader into a
 * StyledBody.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.StyledBody

internal object StyledBodyReader : Function1<ResponseReader, StyledBody> {
  override fun invoke(reader: ResponseReader): StyledBody = StyledBody.invoke(reader)
}

/*
 * Exposes CommentFragment.AsDateTime's companion invoke as a singleton function, passable wherever
 * a ResponseReader-to-AsDateTime reader is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.AsDateTime

internal object CreatedAtAsDateTimeReader : Function1<ResponseReader,
    AsDateTime> {
  override fun invoke(reader: ResponseReader): AsDateTime = AsDateTime.invoke(reader)
}

/*
 * Exposes CommentFragment.AsDateTime1's companion invoke as a singleton function from a
 * ResponseReader to an AsDateTime1.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.CommentFragment.AsDateTime1

internal object EditedAtAsDateTimeReader : Function1<ResponseReader, AsDateTime1> {
  override fun invoke(reader: ResponseReader): AsDateTime1 = AsDateTime1.invoke(reader)
}

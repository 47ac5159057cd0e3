/*
 * A function object that builds CommentFragment.DetectedBusiness by passing the reader unchanged
 * to that type's companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object CommentFragmentDetectedBusinessReader : Function1<ResponseReader,
    CommentFragment.DetectedBusiness> {
  override fun invoke(reader: ResponseReader): CommentFragment.DetectedBusiness =
      CommentFragment.DetectedBusiness.invoke(reader)
}

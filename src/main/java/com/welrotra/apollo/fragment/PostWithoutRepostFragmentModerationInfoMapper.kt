/*
 * Adapts ModerationInfo parsing to ResponseFieldMapper by passing the reader to ModerationInfo's
 * invoke. The typed result means callers need no cast, unlike the mappers declared to return Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PostWithoutRepostFragmentModerationInfoMapper : ResponseFieldMapper<PostWithoutRepostFragment.ModerationInfo> {
  public override fun map(responseReader: ResponseReader):
      PostWithoutRepostFragment.ModerationInfo =
      PostWithoutRepostFragment.ModerationInfo.invoke(responseReader)
}

/*
 * Lets any ResponseFieldMapper consumer build ModerationInfo.Fragments. Every map call constructs
 * a fresh instance from the reader it is given, with no caching or checks of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads [PostWithoutRepostFragment.ModerationInfo.Fragments] from a response.
 */
class PostWithoutRepostFragmentModerationInfoFragmentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.ModerationInfo.Fragments> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.ModerationInfo.Fragments = PostWithoutRepostFragment.ModerationInfo.Fragments(responseReader)
}

/*
 * Makes ReactionsConfig parsing available as a ResponseFieldMapper. Each map call builds a new
 * ReactionsConfig from the reader it receives; the class has no fields to share between calls.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads [PostWithoutRepostFragment.ReactionsConfig] from a response.
 */
class PostWithoutRepostFragmentReactionsConfigMapper : ResponseFieldMapper<PostWithoutRepostFragment.ReactionsConfig> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.ReactionsConfig = PostWithoutRepostFragment.ReactionsConfig(responseReader)
}

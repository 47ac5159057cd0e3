/*
 * Plugs ReactionsConfig.Fragments into code that takes a ResponseFieldMapper. Every map call hands
 * the reader to the Fragments constructor and returns that instance with its concrete type rather
 * than Any.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads [PostWithoutRepostFragment.ReactionsConfig.Fragments] from a response.
 */
class PostWithoutRepostFragmentReactionsConfigFragmentsMapper : ResponseFieldMapper<PostWithoutRepostFragment.ReactionsConfig.Fragments> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.ReactionsConfig.Fragments = PostWithoutRepostFragment.ReactionsConfig.Fragments(responseReader)
}

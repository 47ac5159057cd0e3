/*
 * ResponseFieldMapper for CommentFragment.ReactionsConfig, apart from the mapper for its nested
 * Fragments; map only forwards the ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionsConfigMapper : ResponseFieldMapper<CommentFragment.ReactionsConfig> {
  override fun map(responseReader: ResponseReader): CommentFragment.ReactionsConfig = CommentFragment.ReactionsConfig(responseReader)
}

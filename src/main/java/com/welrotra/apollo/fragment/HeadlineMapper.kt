/*
 * Lets Apollo build a Headline by passing the ResponseReader to its constructor, which does all
 * the field reading. The mapper itself holds no state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HeadlineMapper : ResponseFieldMapper<AdCreativeImageNativeV2Fragment.Headline> {
  override fun map(responseReader: ResponseReader): AdCreativeImageNativeV2Fragment.Headline =
      AdCreativeImageNativeV2Fragment.Headline(responseReader)
}

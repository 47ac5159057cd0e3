/*
 * Maps a ResponseReader to ImpressionEvent.Fragments through ResponseFieldMapper. Every call
 * builds a new instance, and the mapper keeps no state between calls.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ImpressionEventFragmentsMapper : ResponseFieldMapper<AdCreativeImageNativeV2Fragment.ImpressionEvent.Fragments> {
  override fun map(responseReader: ResponseReader): AdCreativeImageNativeV2Fragment.ImpressionEvent.Fragments =
      AdCreativeImageNativeV2Fragment.ImpressionEvent.Fragments(responseReader)
}

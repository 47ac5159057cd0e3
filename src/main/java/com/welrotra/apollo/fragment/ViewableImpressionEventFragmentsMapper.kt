/*
 * ResponseFieldMapper for ViewableImpressionEvent.Fragments. Its map hands the ResponseReader to
 * the Fragments constructor and returns the new instance, keeping no state of its own.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class
ViewableImpressionEventFragmentsMapper : ResponseFieldMapper<AdCreativeImageNativeV2Fragment.ViewableImpressionEvent.Fragments> {
  override fun map(responseReader: ResponseReader): AdCreativeImageNativeV2Fragment.ViewableImpressionEvent.Fragments
      = AdCreativeImageNativeV2Fragment.ViewableImpressionEvent.Fragments(responseReader)
}

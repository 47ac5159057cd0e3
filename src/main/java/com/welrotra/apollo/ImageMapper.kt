/*
 * Lets Apollo map a response reader into an Image by delegating to Image's invoke factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object ImageMapper : ResponseFieldMapper<IntroPostFlowQuery.Image> {
  override  fun map(responseReader: ResponseReader): IntroPostFlowQuery.Image =
      IntroPostFlowQuery.Image.invoke(responseReader)
}

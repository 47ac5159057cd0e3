/*
 * Singleton reader that builds IntroPostFlowQuery.Image from a ResponseReader through the Image
 * companion's invoke operator.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object IntroPostFlowQueryAvatarImageReader : Function1<ResponseReader, IntroPostFlowQuery.Image> {
  override fun invoke(reader: ResponseReader): IntroPostFlowQuery.Image =
      IntroPostFlowQuery.Image.invoke(reader)
}

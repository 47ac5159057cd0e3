/*
 * Builds an IntroPostFlow from a response reader through IntroPostFlow's invoke factory, the same
 * path IntroPostFlowMapper takes.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeIntroPostFlowReader : Function1<ResponseReader, IntroPostFlowQuery.IntroPostFlow> {
  override fun invoke(reader: ResponseReader): IntroPostFlowQuery.IntroPostFlow =
      IntroPostFlowQuery.IntroPostFlow.invoke(reader)
}

/*
 * Function object that builds one icebreaker Option2 from a reader by delegating to
 * Option2.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object IcebreakerOptionReader : Function1<ResponseReader,
    IntroPostFlowQuery.Option2> {
  override fun invoke(reader: ResponseReader): IntroPostFlowQuery.Option2 =
      IntroPostFlowQuery.Option2.invoke(reader)
}

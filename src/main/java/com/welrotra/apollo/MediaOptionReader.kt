/*
 * Function object that builds one media Option1 from a reader by delegating to Option1.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaOptionReader : Function1<ResponseReader,
    IntroPostFlowQuery.Option1> {
  override fun invoke(reader: ResponseReader): IntroPostFlowQuery.Option1 =
      IntroPostFlowQuery.Option1.invoke(reader)
}

/*
 * Function object that builds one mad lib Option from a reader by delegating to Option.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object MadLibOptionReader : Function1<ResponseReader, IntroPostFlowQuery.Option> {
  override fun invoke(reader: ResponseReader): IntroPostFlowQuery.Option =
      IntroPostFlowQuery.Option.invoke(reader)
}

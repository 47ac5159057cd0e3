/*
 * Builds a User from a response reader by delegating to User's invoke factory.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeUserReader : Function1<ResponseReader, IntroPostFlowQuery.User> {
  override fun invoke(reader: ResponseReader): IntroPostFlowQuery.User =
      IntroPostFlowQuery.User.invoke(reader)
}

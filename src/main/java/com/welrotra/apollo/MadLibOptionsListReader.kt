/*
 * Reads one element of a mad lib options list as an object, using MadLibOptionReader to build each
 * Option.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object MadLibOptionsListReader : Function1<ResponseReader.ListItemReader, IntroPostFlowQuery.Option> {
  override fun invoke(reader: ResponseReader.ListItemReader): IntroPostFlowQuery.Option = reader.readObject<IntroPostFlowQuery.Option>(MadLibOptionReader)
}

/*
 * Reads one element of an icebreaker options list as an object, using IcebreakerOptionReader to
 * build each Option2.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object IcebreakerOptionsListReader : Function1<ResponseReader.ListItemReader,
    IntroPostFlowQuery.Option2> {
  override fun invoke(reader: ResponseReader.ListItemReader): IntroPostFlowQuery.Option2 = reader.readObject<IntroPostFlowQuery.Option2>(IcebreakerOptionReader)
}

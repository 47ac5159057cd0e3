/*
 * Reads one element of a media options list as an object, using MediaOptionReader to build each
 * Option1.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaOptionsListReader : Function1<ResponseReader.ListItemReader,
    IntroPostFlowQuery.Option1> {
  override fun invoke(reader: ResponseReader.ListItemReader): IntroPostFlowQuery.Option1 = reader.readObject<IntroPostFlowQuery.Option1>(MediaOptionReader)
}

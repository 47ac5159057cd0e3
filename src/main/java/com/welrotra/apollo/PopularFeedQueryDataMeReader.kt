/*
 * Reads a popular feed query's Me object by handing the reader to Me.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.PopularFeedQuery.Me

internal object PopularFeedQueryDataMeReader: Function1<ResponseReader, Me> {
    override fun invoke(reader: ResponseReader): Me = Me.invoke(reader)
}

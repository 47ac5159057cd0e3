/*
 * Maps the fragments part of a popular feed item by passing the reader to the Fragments invoke
 * factory, through Apollo's mapper interface.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.PopularFeedQuery.FeedItem.Fragments

class PopularFeedQueryFeedItemFragmentsMapper: ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
}

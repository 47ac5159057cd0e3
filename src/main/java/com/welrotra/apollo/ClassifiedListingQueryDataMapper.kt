/*
 * Turns an Apollo response reader into the classified listing query's Data by handing the reader
 * to Data.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.ClassifiedListingQuery.Data

class ClassifiedListingQueryDataMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data {
    return Data.invoke(responseReader)
  }
}

/*
 * Reads the GraphQL error code from a failed async result, giving null when the error is any other
 * exception type.
 */
package com.welrotra.classifieds.util

import com.airbnb.mvrx.Fail
import com.welrotra.graphql.getErrorCode
import com.welrotra.network.graphql.GQLErrorCode
import com.welrotra.network.graphql.GraphQLErrorException

fun Fail<*>.gqlError(): GQLErrorCode? {
  return (this.error as? GraphQLErrorException)?.getErrorCode()
}

package com.welrotra.network.graphql

import com.apollographql.apollo.api.Error

import java.io.IOException

/**
 * Thrown when graphql errors are present in a response and unable to be handled.
 *
 * @property errors the error and extension objects that were retrieved from the response.
 */

data class GraphQLErrorException(val errors: List<Error>) : IOException()

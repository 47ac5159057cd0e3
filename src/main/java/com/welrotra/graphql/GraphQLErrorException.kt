/*
 * Reads a numeric code from a GraphQL error's extensions map and turns it into a GQLErrorCode. The
 * exception variant looks only at its first error.
 */
package com.welrotra.graphql

import com.apollographql.apollo.api.Error
import com.welrotra.network.graphql.GQLErrorCode
import com.welrotra.network.graphql.GraphQLErrorException

import java.math.BigDecimal

/**
 * Null when extensions is missing or not a map, or when code is not a BigDecimal. intValueExact
 * throws ArithmeticException for a fractional code or one outside Int range.
 */
fun Error.getErrorCode(): GQLErrorCode? =
    (customAttributes()["extensions"] as? Map<*, *>)?.get("code")
        ?.let { it as? BigDecimal }
        ?.let { GQLErrorCode.fromCode(it.intValueExact()) }

fun GraphQLErrorException.getErrorCode(): GQLErrorCode? =
    errors.firstOrNull()?.getErrorCode()

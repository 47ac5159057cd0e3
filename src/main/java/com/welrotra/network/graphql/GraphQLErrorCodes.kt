package com.welrotra.network.graphql

import com.apollographql.apollo.api.Error
import com.welrotra.graphql.getErrorCode

/**
 * The app's code for this GraphQL error (from its extensions), or null when it has none we know.
 */
val Error.grlErrorCode: GQLErrorCode?
    get() = getErrorCode()

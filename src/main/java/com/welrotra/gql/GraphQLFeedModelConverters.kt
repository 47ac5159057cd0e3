package com.welrotra.gql

/**
 * Holds no members. The converters in this package are top-level extension functions.
 */
class GraphQLFeedModelConverters

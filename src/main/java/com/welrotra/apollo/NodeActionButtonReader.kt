/*
 * Lets SearchPostFeedQuery.ActionButton's companion invoke be passed as a
 * ResponseReader-to-ActionButton function value.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeActionButtonReader : (ResponseReader) -> SearchPostFeedQuery.ActionButton {
  override fun invoke(reader: ResponseReader): SearchPostFeedQuery.ActionButton {
    return SearchPostFeedQuery.ActionButton.invoke(reader)
  }
}

/*
 * Reduces the response to removing a popular post to the toast message text it returns.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.RemovePopularPostMutation

import io.reactivex.functions.Function

object RemovePopularPostMapper : Function<RemovePopularPostMutation.Data, String> {
  override fun apply(it: RemovePopularPostMutation.Data): String {
    return it.removePopularPost.toastMessage
  }
}

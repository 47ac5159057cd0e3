/*
 * Turns a paged comments query result into a CommentsModel by converting its root paged comments
 * connection fragment with toModel.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.PagedCommentsQuery
import com.welrotra.feedmodel.CommentsModel
import com.welrotra.gql.toModel
import io.reactivex.functions.Function

internal object FetchPagedCommentsMapper : Function<PagedCommentsQuery.Data, CommentsModel> {

  override fun apply(response: PagedCommentsQuery.Data): CommentsModel {
    return response.pagedComments.fragments.rootPagedCommentsConnectionFragment.toModel()
  }
}

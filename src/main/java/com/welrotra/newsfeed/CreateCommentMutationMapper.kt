/*
 * Maps the create comment mutation result to a SchematizedResponse wrapping a CommentModel,
 * leaving the whole conversion of the createCommentV2 payload to its toModel extension.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.CreateCommentV2Mutation
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.SchematizedResponse
import com.welrotra.gql.toModel
import io.reactivex.functions.Function

internal object CreateCommentMutationMapper :
  Function<CreateCommentV2Mutation.Data, SchematizedResponse<CommentModel>> {

  override fun apply(data: CreateCommentV2Mutation.Data): SchematizedResponse<CommentModel> =
    data.createCommentV2.toModel()
}

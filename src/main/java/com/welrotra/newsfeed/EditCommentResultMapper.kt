/*
 * Wraps a converted CommentModel in SchematizedResponse.Success, the same response type
 * CreateCommentMutationMapper returns, and never produces any other outcome.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.SchematizedResponse
import io.reactivex.functions.Function

internal object EditCommentResultMapper : Function<CommentModel, SchematizedResponse<CommentModel>> {

  override fun apply(it: CommentModel): SchematizedResponse<CommentModel> {
    return SchematizedResponse.Success(it)
  }
}

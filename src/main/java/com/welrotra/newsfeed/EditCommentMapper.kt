/*
 * Extracts the edited comment from the edit comment mutation result and converts its comment
 * fragment into a CommentModel with toModel.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.EditCommentMutation
import com.welrotra.feedmodel.CommentModel
import com.welrotra.gql.toModel
import io.reactivex.functions.Function

internal object EditCommentMapper : Function<EditCommentMutation.Data, CommentModel> {

  override fun apply(it: EditCommentMutation.Data): CommentModel {
    return it.editComment.comment.fragments.commentFragment.toModel()
  }
}

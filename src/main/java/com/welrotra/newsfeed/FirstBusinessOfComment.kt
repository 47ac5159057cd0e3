package com.welrotra.newsfeed

import com.welrotra.feedmodel.BusinessModel
import com.welrotra.feedmodel.CommentModel

import io.reactivex.functions.Function

/**
 * Get the first [BusinessModel] within a [CommentModel]'s tagged content
 */
internal object FirstBusinessOfComment : Function<CommentModel, BusinessModel> {
  override fun apply(comment: CommentModel): BusinessModel {
    // first() throws NoSuchElementException when the comment tags no business, so the stream
    // errors.
    return comment.taggedContent
        .filterIsInstance<BusinessModel>()
        .first()
  }
}

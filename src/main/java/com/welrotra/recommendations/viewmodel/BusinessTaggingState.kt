package com.welrotra.recommendations.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.welrotra.apollo.type.TagInitSource
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.feedmodel.CommentModel

/**
 * MvRx state is replaced by copy, not mutated. memberWasPromptedToTag, postId and source have no
 * defaults, so callers must supply them; both requests start Uninitialized and the rest start
 * null.
 */
data class BusinessTaggingState(
  val tagBusinessRequest: Async<BusinessModel> = Uninitialized,
  val request: Async<Unit> = Uninitialized,
  val memberWasPromptedToTag: Boolean,
  val postId: String,
  val source: TagInitSource,
  val commentId: String? = null,
  val detectedBusiness: BusinessModel? = null, // a business we think is contained in the post or the comment
  val addedBusiness: BusinessModel? = null, // the business that the member added to the post or comment
  val taggingStep: TaggingStep? = null,
  val feedModel: BasicPostFeedModel? = null,
  val commentModel: CommentModel? = null
) : MvRxState {
  companion object {
    /** The sentiment was saved: the flow is done. */
    fun addSentimentResult(state: BusinessTaggingState, result: Unit?): BusinessTaggingState =
      state.copy(request = Success(result ?: Unit))

    /** Skipping ends the flow untagged; an error moves it to [TaggingStep.FAILED]. */
    fun addBusinessTag(state: BusinessTaggingState, edit: BusinessEditModel): BusinessTaggingState =
      when (edit) {
        BusinessEditModel.SKIP -> state.copy(request = Success(Unit))
        BusinessEditModel.ERROR -> state.copy(taggingStep = TaggingStep.FAILED)
      }
  }
}

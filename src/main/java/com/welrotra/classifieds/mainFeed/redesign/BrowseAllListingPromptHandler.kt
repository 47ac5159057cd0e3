/*
 * Callbacks from the browse-all prompt, which add a browse action to the feedback-form prompt
 * callbacks.
 */
package com.welrotra.classifieds.mainFeed.redesign

/**
 * user interactions for [BrowseAllListingPromptEpoxyModel]
 */
interface BrowseAllListingPromptHandler :
  FindsFeedbackFormPromptHandler {

  fun browseMoreActionClicked()

  override fun maybeLater()

  override fun provideFeedback()
}

/*
 * Two callbacks, one for each answer the viewer gives the feedback prompt.
 */
package com.welrotra.classifieds.mainFeed.redesign

interface FindsFeedbackFormPromptHandler {
  fun provideFeedback()
  fun maybeLater()
}

package com.welrotra.classifieds.mainFeed.redesign

private const val PAGE_SIZE = 50

const val FEEDBACK_URL = "https://forms.gle/exampleFeedbackForm"
/**
 * Keys are prefixed with the class's qualified name, which keeps them distinct from preferences
 * stored elsewhere.
 */
private const val FINDS_LISTINGS_INTRO_PREFERENCE_KEY = "com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionViewModel.finds_listing_intro"
private const val FINDS_INTRO_PREFERENCE_KEY = "com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionViewModel.finds_intro"
const val COACH_INTRO_PREFERENCE_KEY = "com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionViewModel.coach_intro"
private const val HAS_PROVIDED_FEEDBACK_KEY = "com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionViewModel.showFeedbackForm"

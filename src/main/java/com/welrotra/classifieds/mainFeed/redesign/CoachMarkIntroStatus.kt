package com.welrotra.classifieds.mainFeed.redesign

/**
 * Represents the status of the coach intro.
 */
internal enum class CoachMarkIntroStatus {
  /**
   * Intro is not applicable to this viewer.
   */
  NOT_ELIGIBLE,
  /**
   * The viewer is eligible for the intro.
   */
  ELIGIBLE,
  /**
   * The viewer has been shown a coach mark at least once.
   */
  SEEN
}

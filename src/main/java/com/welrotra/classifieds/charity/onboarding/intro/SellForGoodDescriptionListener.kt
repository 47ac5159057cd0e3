/*
 * Declares the callbacks that onboarding screens call to move between intro, description, charity
 * cause, charity details and selection, or to skip.
 */
package com.welrotra.classifieds.charity.onboarding.intro

import com.welrotra.classifieds.model.Charity

interface SellForGoodDescriptionListener {
  fun showSellForGoodDescription()
  fun showSellForGoodIntro()
  fun showCharityDetails(charity: Charity)
  fun showChooseCharityCause()
  fun selectedCharity(charity: Charity)
  fun onSkipDescriptionClick()
}

/*
 * Dagger module that registers the post-listing and sell-for-good onboarding fragments with
 * dagger.android. Each fragment type gets its own generated subcomponent and can be injected
 * through a fragment injector. Unlike the activity contributors, these methods carry no scope
 * annotation, so their subcomponents are unscoped.
 */
package com.welrotra.classifieds.dagger

import com.welrotra.classifieds.charity.charityDetails.SellForGoodCharityDetailsFragment
import com.welrotra.classifieds.charity.onboarding.description.SellForGoodDescriptionFragment
import com.welrotra.classifieds.charity.onboarding.intro.SellForGoodIntroFragment
import com.welrotra.classifieds.postClassified.chooseAudience.AudienceSelectionFragment
import com.welrotra.classifieds.postClassified.chooseCategory.ChooseCategoryFragment
import com.welrotra.classifieds.postClassified.choosePhoto.ChoosePhotoFragment
import com.welrotra.classifieds.postClassified.confirmation.ClassifiedConfirmationFragment
import com.welrotra.classifieds.postClassified.describeItem.DescribeClassifiedFragment
import com.welrotra.classifieds.postClassified.sellForGoodChooseCause.ChooseCauseFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PostClassifiedsFragmentContributorModule {

  /**
   * The method name says info, but only the return type, SellForGoodIntroFragment, decides which
   * fragment this injector serves.
   */
  @ContributesAndroidInjector
  abstract fun sellForGoodInfoFragment(): SellForGoodIntroFragment

  @ContributesAndroidInjector
  abstract fun sellForGoodCharityDetailsFragment(): SellForGoodCharityDetailsFragment

  /**
   * Declaration order has no effect, because the processor treats each method independently and
   * keys it by its fragment type.
   */
  @ContributesAndroidInjector
  abstract fun chooseCategoryFragment(): ChooseCategoryFragment

  @ContributesAndroidInjector
  abstract fun choosePhotoFragment(): ChoosePhotoFragment

  @ContributesAndroidInjector
  abstract fun describeClassifiedFragment(): DescribeClassifiedFragment

  @ContributesAndroidInjector
  abstract fun chooseCauseFragment(): ChooseCauseFragment

  @ContributesAndroidInjector
  abstract fun confirmationFragment(): ClassifiedConfirmationFragment

  @ContributesAndroidInjector
  abstract fun audienceSelectionFragment(): AudienceSelectionFragment

  @ContributesAndroidInjector
  abstract fun sellForGoodDescriptionFragment(): SellForGoodDescriptionFragment
}

/*
 * Dagger module that registers the classifieds activities with dagger.android and binds the media
 * storage interface to its repository implementation. For each abstract contributor method, the
 * annotation processor generates a subcomponent for that activity type. The generated subcomponent
 * carries the @PerActivity scope, so bindings with that scope live as long as one activity
 * instance. The methods are never called at runtime; only their return types and annotations are
 * read.
 */
package com.welrotra.classifieds.dagger

import com.welrotra.classifieds.activity.ClassifiedCategoryFilterActivity
import com.welrotra.classifieds.activity.ClassifiedDiscountConfirmationActivity
import com.welrotra.classifieds.charity.charityDetails.CharityDetailsActivity
import com.welrotra.classifieds.classifiedDetails.ClassifiedDetailsActivity
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsActivity
import com.welrotra.classifieds.grid.ClassifiedGridActivity
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedActivity
import com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionActivity
import com.welrotra.classifieds.markbuyer.MarkBuyerActivity
import com.welrotra.classifieds.postClassified.PostClassifiedActivity
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareConfirmationActivity
import com.welrotra.classifieds.repository.LocalMediaStorage
import com.welrotra.classifieds.repository.LocalMediaStorageRepository
import com.welrotra.classifieds.savedListing.UserSavedClassifiedActivity
import com.welrotra.classifieds.userListing.UserListingActivity
import com.welrotra.classifieds.userListing.redesign.UserClassifiedListingsActivity
import com.welrotra.inject.PerActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ClassifiedsContributorModule {
  @PerActivity
  @ContributesAndroidInjector
  abstract fun contributePostClassifiedActivity(): PostClassifiedActivity

  /**
   * The method name plays no part in the binding. Only the return type, MarkBuyerActivity, selects
   * which activity gets this injector.
   */
  @PerActivity
  @ContributesAndroidInjector
  abstract fun contributePostMarkBuyerActivity(): MarkBuyerActivity

  @PerActivity
  @ContributesAndroidInjector
  abstract fun contributeEbayDetailsActivity(): EbayDetailsActivity

  @PerActivity
  @ContributesAndroidInjector
  abstract fun contributeSocialShareConfirmationActivity(): SocialShareConfirmationActivity

  @PerActivity
  @ContributesAndroidInjector
  abstract fun contributeUserListingActivity(): UserListingActivity

  /**
   * UserClassifiedListingsActivity is a separate type from UserListingActivity, so each gets its
   * own subcomponent and injector.
   */
  @PerActivity
  @ContributesAndroidInjector
  abstract fun contributeUserListingsActivity(): UserClassifiedListingsActivity

  @PerActivity
  @ContributesAndroidInjector
  abstract fun contributeUserSavedClassifiedActivity(): UserSavedClassifiedActivity

  @PerActivity
  @ContributesAndroidInjector
  abstract fun contributeClassifiedDetailsActivity(): ClassifiedDetailsActivity

  @PerActivity
  @ContributesAndroidInjector
  abstract fun contributeClassifiedDiscountConfirmationActivity(): ClassifiedDiscountConfirmationActivity

  @PerActivity
  @ContributesAndroidInjector
  abstract fun contributeClassifiedCategoryFilterActivity(): ClassifiedCategoryFilterActivity

  /**
   * This name and the ones below drop the contribute prefix. dagger.android keys only on the
   * return type, so this does not change injection.
   */
  @PerActivity
  @ContributesAndroidInjector
  abstract fun charityDetailsActivity(): CharityDetailsActivity

  @PerActivity
  @ContributesAndroidInjector
  abstract fun classifiedMainFeedActivity(): ClassifiedMainFeedActivity

  @PerActivity
  @ContributesAndroidInjector
  abstract fun classifiedGridActivity(): ClassifiedGridActivity

  @PerActivity
  @ContributesAndroidInjector
  abstract fun classifiedSectionActivity(): ClassifiedSectionActivity

  /**
   * Any request for LocalMediaStorage, including the component's localMediaStorage accessor,
   * receives a LocalMediaStorageRepository. No scope is declared here, so any scoping comes only
   * from the implementation class.
   */
  @Binds
  abstract fun localMediaStore(localMediaStorageRepository: LocalMediaStorageRepository): LocalMediaStorage
}

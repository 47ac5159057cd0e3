package com.welrotra.classifieds.api

import com.welrotra.audience.AudienceTypeModel
import com.welrotra.classifieds.model.BasicTopic
import com.welrotra.classifieds.model.Charity
import com.welrotra.classifieds.model.CharityFilter
import com.welrotra.classifieds.model.Classified
import com.welrotra.classifieds.model.ClassifiedFeedType
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.model.ClassifiedOrAd
import com.welrotra.classifieds.model.ClassifiedStatus
import com.welrotra.classifieds.model.InterestedBuyerProfile
import com.welrotra.classifieds.model.SellForGoodPreference
import com.welrotra.classifieds.model.UserClassifiedModel
import com.welrotra.classifieds.repository.FilterRepository
import com.welrotra.feedmodel.ClassifiedFeed
import com.welrotra.media.MediaPath
import com.welrotra.network.pagination.PaginatedResult
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Repository interface for classifieds.
 */
interface ClassifiedRepository {
  /**
   * Get classified listing with the given classifiedId.
   */
  fun getClassified(classifiedId: String): Single<ClassifiedModel>

  /**
   * Get the user's classified listing with the given classifiedId.
   */
  fun getUserClassified(classifiedId: String): Single<UserClassifiedModel>

  /**
   * Get a page of classifieds listing.
   */
  fun getClassifieds(
    pageSize: Int,
    nextPageId: String?
  ): Single<PaginatedResult<ClassifiedOrAd>>

  /**
   * Get a page of classifieds listing.
   * @param nextPageId id of the next page to fetch
   */
  @Deprecated("use getClassifieds(classifiedFeedInput,pageSize,nextPageId) instead")
  fun getClassifieds(nextPageId: String?): Single<PaginatedResult<ClassifiedOrAd>>

  /**
   * Get the user's saved classifieds.
   * @param pageSize How many items to get at a time.
   * @param nextPageId id of the next page to fetch.
   */
  fun getUserSavedClassified(
    pageSize: Int,
    nextPageId: String?
  ): Single<PaginatedResult<ClassifiedModel>>

  /**
   * Get classifieds with saved feed type.
   * @param pageSize How many items to get at a time.
   * @param nextPageId id of the next page to fetch.
   */
  @Deprecated("use getUserSavedClassified(pageSize,nextPageId) instead")
  fun getSavedClassifiedItems(
    pageSize: Int,
    nextPageId: String?
  ): Single<PaginatedResult<Classified>>

  /**
   * Get status filtered classifieds for the user
   * @param status Filter user classifieds by status
   * @param nextPageId id of the next page to fetch.
   */
  fun getUserClassifieds(
    status: ClassifiedStatus,
    pageSize: Int = USER_LISTING_PAGE_SIZE,
    nextPageId: String?
  ): Single<PaginatedResult<UserClassifiedModel>>

  /**
   * Get seller user classifieds.
   * @param currentClassifiedId current classified being viewed.
   * @param userId userId of the classified creator.
   * @param pageSize how many items to get in each page.
   * @param nextPageId Id to the next page.
   */
  fun getMoreSellerListings(
    currentClassifiedId: String? = null,
    userId: String,
    pageSize: Int = USER_LISTING_PAGE_SIZE,
    nextPageId: String?
  ): Single<PaginatedResult<ClassifiedModel>>

  /**
   * Get relatedClassifieds for the given classifiedId
   * @param classifiedId the given Classified Id
   * @param nextPageId id for the next page
   */
  fun getRelatedClassifieds(
    classifiedId: String,
    nextPageId: String?
  ): Single<PaginatedResult<ClassifiedOrAd>>

  /**
   * Get classified feeds with the feedType.
   * @param feedType The classifieds feed type.
   */
  fun getClassifiedFeeds(
    feedType: ClassifiedFeedType
  ): Single<PaginatedResult<ClassifiedFeed>>

  /**
   * Mark the classified as sold with the given ID.
   *
   * @param classifiedId The given classified Id to mark as sold
   * @param buyerId Optional ID of the person to mark as the buyer
   */
  fun markClassifiedSold(
    classifiedId: String,
    buyerId: String? = null
  ): Single<UserClassifiedModel>

  /**
   * Mark the given classified as available with the given ID, so it's no longer sold.
   */
  fun markClassifiedAvailable(classifiedId: String): Single<UserClassifiedModel>

  /**
   * Hide the classified given the classified ID
   *
   * @param classifiedId Id of the classified to be hidden
   * @return mutation success result
   */
  fun hideClassified(classifiedId: String): Single<String>

  /**
   * Get the list of classified topics displayed to the user
   */
  fun getDisplayedClassifiedTopics(): Single<List<BasicTopic>>

  /**
   * Hide multiple classifieds given the classified IDs
   *
   * @param classifiedIds List of Ids to be hidden
   * @return mutation success result
   */
  fun hideClassifieds(classifiedIds: List<String>): Single<String>

  /**
   * Remove the classified given the classified ID
   *
   * @param classifiedId Id of the classified to be removed
   * @return mutation success result
   */
  fun removeClassified(classifiedId: String): Single<String>

  /**
   * Create a classified to sell.
   */
  fun createClassified(
    title: String,
    description: String,
    topicId: String,
    currency: String,
    price: String? = null,
    imageS3Paths: List<MediaPath>,
    audienceType: AudienceTypeModel,
    charityId: String? = null,
    donationPercentage: Int? = null
  ): Single<ClassifiedModel>

  /**
   * Edit a draft/active Classified to sell properties.
   */
  fun editClassified(
    classifiedId: String,
    title: String,
    description: String,
    topicId: String,
    price: String? = null,
    classifiedPhotoList: List<ClassifiedPhoto>,
    audienceType: AudienceTypeModel,
    version: Int,
    charityId: String? = null,
    donationPercentage: Int? = null
  ): Single<ClassifiedModel>

  /**
   * Mark the classified as discounted.
   */
  fun discountClassified(classifiedId: String): Single<ClassifiedModel>

  /**
   * @param classifiedId the classified that user saving
   * @return The classifiedModel after save operation
   */
  fun saveClassified(classifiedId: String): Single<ClassifiedModel>

  /**
   * @param classifiedId The classified that trying to remove
   * @return the ClassifiedModel after remove operation
   */
  fun removeSavedClassified(classifiedId: String): Single<ClassifiedModel>

  /*
  * Renewing classified post.
  */
  fun renewClassified(classifiedId: String): Single<UserClassifiedModel>

  /*
  * Get the interested buyers of a classified
  * @param classifiedId The classified for retrieving
  * @return InterestedBuyerProfile list of interested buyers
  */
  fun classifiedInterestedBuyers(classifiedId: String): Single<PaginatedResult<InterestedBuyerProfile>>

  /**
   * Snooze classifieds of a category from showing to user
   */
  fun snoozeCategory(topicId: Long): Completable

  /**
   * Snooze Free Categories from showing to user
   */
  fun snoozeFreeItems(): Completable

  /**
   * Snooze Paid Categories from showing to user
   */
  fun snoozePaidItems(): Completable

  /**
   * Get classifieds topic list from backend
   */
  fun getClassifiedTopics(): Single<List<BasicTopic>>

  /**
   * Emits one SellForGoodPreference and takes no classified, charity or user id. Per-listing
   * charity settings are passed separately, as charityId and donationPercentage, to
   * createClassified and editClassified.
   */
  fun getSellForGoodPreference(): Single<SellForGoodPreference>

  /**
   * Perform search of the causes using the given [name] and [keyword]
   */
  fun searchCharitableCauses(
    name: String? = null,
    keyword: String? = null,
    first: Int,
    after: String? = null
  ): Single<PaginatedResult<Charity>>

  /**
   * Get classified category prediction using the media paths
   */
  fun predictCategories(query: List<MediaPath>): Single<List<BasicTopic>>

  /**
   * Get classified keyword prediction using the query
   */
  fun predictKeywords(query: String): Single<List<String>>

  /**
   * Get recent search items
   */
  fun getRecentSearchKeywords(): Single<List<String>>

  /**
   * Clear items from recent search based on the given [keyword].
   *
   * @param keyword The keyword to be removed
   */
  fun clearRecentKeywordSearch(keyword: String)

  /**
   * Clear all the existing recent search items.
   */
  fun clearRecentSearch()

  /**
   * Get a cause filter collection
   */
  fun getCauseFilters(): Single<List<CharityFilter>>

  /**
   * Finalize the donation for a donation enabled classified
   */
  fun finalizeDonation(
    classifiedId: String,
    donationAmount: String,
    tipAmount: String?,
    soldPrice: String,
    buyerId: String?,
    donorSharingContactWithCharity: Boolean
  ): Single<UserClassifiedModel>

  /**
   * Classified Filter Repository
   */
  val filterRepository: FilterRepository

  /**
   * Photo list item for editClassified, which can mix photos uploaded during the edit with photos
   * the listing already has. The class is sealed, so a `when` over it with no else branch must
   * handle every subtype, and adding a subtype makes such a `when` fail to compile until it is
   * handled.
   */
  sealed class ClassifiedPhoto {

    /**
     * A newly uploaded photo, referenced by the same MediaPath type that createClassified takes in
     * imageS3Paths. As a data class, two instances with equal mediaPath are equal, so code that
     * removes duplicates by equality treats them as one photo.
     */
    data class UploadedClassifiedPhoto(val mediaPath: MediaPath) : ClassifiedPhoto()

    /**
     * A photo the listing already has, identified only by its url string. Two instances with the
     * same url compare equal, and an uploaded and an existing photo never compare equal, even if
     * they point to the same image.
     */
    data class ExistingClassifiedPhoto(val url: String) : ClassifiedPhoto()
  }

  /**
   * Lets callers read these constants as ClassifiedRepository.USER_LISTING_PAGE_SIZE without an
   * implementation instance. The default arguments in this interface also read them from here.
   */
  companion object {
    /**
     * Default pageSize for getUserClassifieds and getMoreSellerListings. Kotlin does not let an
     * overriding method declare its own defaults, so every implementation gets this value when a
     * caller omits pageSize. Changing it changes the page size for all of those callers.
     */
    const val USER_LISTING_PAGE_SIZE = 20
    const val PAGE_FROM = "page_from"
  }
}

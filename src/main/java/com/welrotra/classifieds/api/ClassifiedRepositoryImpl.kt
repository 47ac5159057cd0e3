/*
 * Implements the classifieds repository on top of three sources: an Apollo GraphQL client, the
 * Retrofit ClassifiedsApi REST interface and a PreferenceStore. Listing searches read their
 * criteria from the shared filter object, so callers set filter state before requesting a page.
 * REST listings page by a numeric page_from counter that this class derives, while GraphQL
 * listings page by cursors taken from the response. The preference store keeps the recent search
 * keywords as one comma-joined string and the displayed categories as Moshi JSON; the full topic
 * list is cached only in memory. Most GraphQL requests also carry the device's current time zone
 * id.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.type.FeedItemRollupType
import com.welrotra.apollo.type.RollupItemType
import android.annotation.SuppressLint
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.CharityCategoriesQuery
import com.welrotra.apollo.ClassifiedDetailsQuery
import com.welrotra.apollo.ClassifiedFeedsQuery
import com.welrotra.apollo.ClassifiedInterestedBuyersQuery
import com.welrotra.apollo.ClassifiedListingQuery
import com.welrotra.apollo.ClassifiedMarkSoldMutation
import com.welrotra.apollo.ClassifiedMarkUnsoldMutation
import com.welrotra.apollo.ClassifiedPredictedCategoriesQuery
import com.welrotra.apollo.ClassifiedPredictedKeywordsQuery
import com.welrotra.apollo.CreateClassifiedMutation
import com.welrotra.apollo.CreateSavedClassifiedsMutation
import com.welrotra.apollo.DeleteClassifiedMutation
import com.welrotra.apollo.DiscountClassifiedToPromoteMutation
import com.welrotra.apollo.EditClassifiedMutation
import com.welrotra.apollo.FinalizeDonationMutation
import com.welrotra.apollo.GetDefaultCharityQuery
import com.welrotra.apollo.RemoveSavedClassifiedsMutation
import com.welrotra.apollo.RenewClassifiedMutation
import com.welrotra.apollo.SavedClassifiedQuery
import com.welrotra.apollo.SellForGoodFilteredCharitiesQuery
import com.welrotra.apollo.SellerListingsQuery
import com.welrotra.apollo.UserClassifiedListingsQuery
import com.welrotra.apollo.fragment.ClassifiedEbayItemFragment
import com.welrotra.apollo.fragment.ClassifiedFeedItemFragment
import com.welrotra.apollo.fragment.ClassifiedNAMPlusItemFragment
import com.welrotra.apollo.fragment.ClassifiedSponsoredPostFragment
import com.welrotra.apollo.type.ClassifiedAudienceType
import com.welrotra.apollo.type.ClassifiedFeedInput
import com.welrotra.apollo.type.ClassifiedFeedSortBy
import com.welrotra.apollo.type.CreateClassifiedInput
import com.welrotra.apollo.type.FinalizeClassifiedDonationAndMarkSoldInput
import com.welrotra.apollo.type.ImageS3Path
import com.welrotra.apollo.type.PagedCommentsMode
import com.welrotra.apollo.type.SupportedFeatures
import com.welrotra.apollo.type.UpdateClassifiedInput
import com.welrotra.apollo.type.UpdateClassifiedPhotoInput
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.classifieds.model.AsyncAd
import com.welrotra.classifieds.model.BasicTopic
import com.welrotra.classifieds.model.Charity
import com.welrotra.classifieds.model.CharityFilter
import com.welrotra.classifieds.model.ClassifiedFeedType
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.model.ClassifiedModelItem
import com.welrotra.classifieds.model.ClassifiedOrAd
import com.welrotra.classifieds.model.toRelatedClassifiedOrAd
import com.welrotra.classifieds.model.ClassifiedStatus
import com.welrotra.classifieds.model.ClassifiedsListWrapper
import com.welrotra.classifieds.model.ClassifiedsTargetingInfo
import com.welrotra.classifieds.model.EbayAd
import com.welrotra.classifieds.model.InterestedBuyerProfile
import com.welrotra.classifieds.model.NamplusAd
import com.welrotra.classifieds.model.SellForGoodPreference
import com.welrotra.classifieds.model.UserClassifiedModel
import com.welrotra.classifieds.repository.FilterRepository
import com.welrotra.feedmodel.ClassifiedFeed
import com.welrotra.gql.toModel
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.media.MediaPath
import com.welrotra.network.ApiConstants
import com.welrotra.network.graphql.toSingle
import com.welrotra.network.pagination.PageInfo
import com.welrotra.network.pagination.PaginatedResult
import com.welrotra.network.parsing.MoshiProvider
import com.squareup.moshi.Types
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashSet
import java.util.TimeZone

private const val RECENT_SEARCH_KEY = "CLASSIFIED_RECENT_SEARCH_KEY"
private const val DISPLAYED_CATEGORIES_KEY = "CLASSIFIED_DISPLAYED_CATEGORIES_KEY"
/**
 * Number of recent search keywords kept; both getClassifieds overloads trim the stored list to
 * this many entries, newest first.
 */
private const val RECENT_SEARCH_LIMIT: Int = 3
/**
 * Rollup layouts and rollup card types that getClassifiedFeeds declares in its SupportedFeatures
 * input.
 */
private val SUPPORTED_ROLLUP = listOf(FeedItemRollupType.CAROUSEL, FeedItemRollupType.LIST, FeedItemRollupType.GRID)
private val SUPPORTED_ROLLUP_ITEM =
    listOf(RollupItemType.CTA_END_CARD, RollupItemType.IMAGE_CAPTION_CARD, RollupItemType.IMAGE_CARD, RollupItemType.LIST_CARD, RollupItemType.TEXT_IMAGE_CARD)

class ClassifiedRepositoryImpl(
    private val prefStore: PreferenceStore,
    private val apolloClient: ApolloClient,
    private val classifiedsApi: ClassifiedsApi
) : ClassifiedRepository {

    // Mutable filter state shared with callers through filterRepository; both getClassifieds
    // overloads read searchPhrase, appliedFilters, sortOrder, audienceType, topicId and the flags
    // from it at call time.
    val filter = FilterRepository()
    // In-memory topic cache for getClassifiedTopics; it starts empty, is only replaced with a
    // non-empty server list, and lasts as long as this instance.
    private var classifiedTopics: MutableList<BasicTopic> = mutableListOf()

    override val filterRepository: FilterRepository
        get() = filter

    // Cache-then-refresh: when a JSON list is stored, the network refresh is subscribed right here
    // at call time, not when the returned Single is subscribed, and its result only updates the
    // cache for the next call while the caller gets the stored list. The SuppressLint silences the
    // lint check on the Disposable that subscribe returns and that is dropped here.
    @SuppressLint("CheckResult")
    override fun getDisplayedClassifiedTopics(): Single<List<BasicTopic>> {
        val cachedCategories =
            prefStore.getString(CLASSIFIED_DISPLAYED_CATEGORIES_KEY)
        return if (cachedCategories != null) {
            // Refresh the cache in the background and serve the cached list right away.
            classifiedsApi.getDisplayedClassifiedTopics()
                .map { it.topics ?: emptyList() }
                .subscribe(
                    ::storeCategoryList,
                    {
                        // Refresh failures are ignored; the cached list is still served.
                    }
                )
            // The cached JSON is parsed eagerly, before the Single is returned; a null from
            // fromJson becomes an empty list.
            Single.just(
                MoshiProvider.moshi
                    .adapter<List<BasicTopic>>(
                        Types.newParameterizedType(List::class.java, BasicTopic::class.java)
                    )
                    .fromJson(cachedCategories) ?: emptyList()
            )
        } else {
            // Cache miss: the request runs when the caller subscribes, and a successful result is
            // stored before it is emitted, so the next call takes the cached branch unless the
            // list was empty.
            classifiedsApi.getDisplayedClassifiedTopics()
                .map { it.topics ?: emptyList() }
                .doOnSuccess(::storeCategoryList)
        }
    }

    // Writes the displayed-category cache. An empty list deletes the key instead of storing "[]",
    // so the next getDisplayedClassifiedTopics call goes back to the network rather than serving
    // an empty cached list.
    private fun storeCategoryList(categoryList: List<BasicTopic>) {
        if (categoryList.isEmpty()) {
            prefStore.remove(CLASSIFIED_DISPLAYED_CATEGORIES_KEY).commit()
        } else {
            prefStore.putString(
                CLASSIFIED_DISPLAYED_CATEGORIES_KEY,
                MoshiProvider.moshi
                    .adapter<List<BasicTopic>>(
                        Types.newParameterizedType(List::class.java, BasicTopic::class.java)
                    )
                    .toJson(categoryList)
            ).commit()
        }
    }

    // Read from the default TimeZone on every access, so a device time zone change is picked up by
    // the next request; the value is an id such as "Europe/London".
    private val timeZone: String
        get() = TimeZone.getDefault().id


    // Loads the classifieds feed for a feed type with a page size of 20, declaring the supported
    // rollup layouts and card types; the fourth query argument is left absent.
    override fun getClassifiedFeeds(
        feedType: ClassifiedFeedType
    ): Single<PaginatedResult<ClassifiedFeed>> {
        // A fresh default PageInfo; nothing in the response is read into it, so the result carries
        // no cursor from the server.
        val pageInfo = PageInfo()
        return apolloClient.query(
            ClassifiedFeedsQuery(
                feedType.toClassifiedFeedMode(),
                Input.optional(
                    SupportedFeatures(
                        Input.optional(SUPPORTED_ROLLUP),
                        Input.optional(SUPPORTED_ROLLUP_ITEM)
                    )
                ),
                20, // page size
                Input.absent(),
                TimeZone.getDefault().id,
                PagedCommentsMode.FEED
            )
        ).toSingle()
            .map { data ->
                val classifiedFeeds = mutableListOf<ClassifiedFeed>()
                // A null me, feed or item list yields an empty result, and items whose
                // toClassifiedFeed returns null are skipped.
                data.me?.classifiedsFeed?.feedItems?.forEach { feed ->
                    feed.fragments.feedItemFragment.toClassifiedFeed()?.let { classifiedFeed ->
                        classifiedFeeds.add(classifiedFeed)
                    }
                }
                PaginatedResult(classifiedFeeds, pageInfo)
            }
    }

    // Nullable fields go through Input.fromNullable, which in Apollo marks the field as defined,
    // so a null charityId, price or donationPercentage is sent as an explicit null rather than
    // omitted. Media paths map to ImageS3Path in list order, and an empty list is sent as an empty
    // list.
    override fun createClassified(
        title: String,
        description: String,
        topicId: String,
        currency: String,
        price: String?,
        imageS3Paths: List<MediaPath>,
        audienceType: AudienceTypeModel,
        charityId: String?,
        donationPercentage: Int?
    ): Single<ClassifiedModel> = apolloClient.mutate(
        CreateClassifiedMutation(
            CreateClassifiedInput(
                audienceType.toClassifiedAudienceType(),
                currency = currency,
                title = title,
                description = description,
                topicId = topicId,
                nonprofitId = Input.fromNullable(charityId),
                price = Input.fromNullable(price),
                imageS3Paths = Input.fromNullable(
                    imageS3Paths.map { ImageS3Path(it.path, it.bucket, it.filename) }
                ),
                donationPercentage = Input.fromNullable(donationPercentage)
            ),
            timeZone
        )
    ).toSingle()
        .map { it.createClassified.classified.fragments.classifiedFragment.toModel() }

    // Served from the in-memory cache when it is non-empty; otherwise fetched from REST. An empty
    // or null server list leaves the cache empty, so the next call fetches again.
    override fun getClassifiedTopics(): Single<List<BasicTopic>> {
        return if (classifiedTopics.isEmpty()) {
            classifiedsApi.getClassifiedTopics()
                .doOnSuccess { wrapper ->
                    wrapper.topics?.takeIf { it.isNotEmpty() }?.let {
                        classifiedTopics = it.toMutableList()
                    }
                }
                .map { it.topics }
        } else {
            Single.just(classifiedTopics)
        }
    }

    // Returns the stored keywords newest first, as written by getClassifieds; with nothing stored
    // the list is empty, and a keyword that itself contains a comma comes back split into several
    // entries.
    override fun getRecentSearchKeywords() =
        Single.just(
            prefStore.getString(CLASSIFIED_RECENT_SEARCH_KEY)?.split(",")
                ?: emptyList()
        )

    override fun clearRecentSearch() {
        prefStore.remove(CLASSIFIED_RECENT_SEARCH_KEY).commit()
    }

    // Drops one keyword from the stored recent-search list and rewrites the rest in the same
    // order.
    override fun clearRecentKeywordSearch(keyword: String) {
        val recentKeywords =
            prefStore.getString(CLASSIFIED_RECENT_SEARCH_KEY)?.split(",")
                ?.toMutableList() ?: mutableListOf()
        // Only the first matching entry is removed; an unknown keyword leaves the list unchanged,
        // but it is still written back.
        recentKeywords.remove(keyword)
        // Deleting the key instead of storing an empty string matters because "".split(",") reads
        // back as a list holding one empty keyword.
        if (recentKeywords.isEmpty()) {
            clearRecentSearch()
        } else {
            prefStore.putString(CLASSIFIED_RECENT_SEARCH_KEY, recentKeywords.joinToString(","))
                .commit()
        }
    }

    // Title, description, topic and audience go through Input.optional and are always sent because
    // they are non-null, while charity, price and donation percentage use Input.fromNullable and
    // send an explicit null when missing. Each photo keeps its list position: an existing photo is
    // sent by URL with no S3 path, and a newly uploaded one is sent by its S3 path alone. The
    // version is passed through unchanged for the server to compare.
    override fun editClassified(
        classifiedId: String,
        title: String,
        description: String,
        topicId: String,
        price: String?,
        classifiedPhotoList: List<ClassifiedRepository.ClassifiedPhoto>,
        audienceType: AudienceTypeModel,
        version: Int,
        charityId: String?,
        donationPercentage: Int?
    ): Single<ClassifiedModel> = apolloClient.mutate(
        EditClassifiedMutation(
            UpdateClassifiedInput(
                classifiedId = classifiedId,
                audienceType = Input.optional(audienceType.toClassifiedAudienceType()),
                title = Input.optional(title),
                description = Input.optional(description),
                topicId = Input.optional(topicId),
                nonprofitId = Input.fromNullable(charityId),
                price = Input.fromNullable(price),
                photos = Input.fromNullable(
                    classifiedPhotoList.map { photo ->
                        when (photo) {
                            is ClassifiedRepository.ClassifiedPhoto.ExistingClassifiedPhoto ->
                                UpdateClassifiedPhotoInput(Input.absent(), Input.fromNullable(photo.url))
                            is ClassifiedRepository.ClassifiedPhoto.UploadedClassifiedPhoto ->
                                UpdateClassifiedPhotoInput(
                                    Input.fromNullable(
                                        ImageS3Path(
                                            photo.mediaPath.path,
                                            photo.mediaPath.bucket,
                                            photo.mediaPath.filename
                                        )
                                    )
                                )
                        }
                    }
                ),
                version = version,
                donationPercentage = Input.fromNullable(donationPercentage)
            ),
            timeZone
        )
    ).toSingle()
        .map { it.updateClassified.classified.fragments.classifiedFragment.toModel() }

    // Maps the query response to the plain keyword strings in server order.
    override fun predictKeywords(query: String) =
        apolloClient.query(
            ClassifiedPredictedKeywordsQuery(query)
        ).toSingle()
            .map { data -> data.classifiedPredictedKeywords.map { it.keyword } }

    // Asks the server for categories predicted from uploaded photos and turns each prediction into
    // a BasicTopic, using the singular name as the title field and the plural name last.
    override fun predictCategories(query: List<MediaPath>) =
        apolloClient.query(
            ClassifiedPredictedCategoriesQuery(
                query.map {
                    // Each photo is sent as a photo input carrying only its S3 path.
                    UpdateClassifiedPhotoInput(
                        Input.fromNullable(ImageS3Path(it.path, it.bucket, it.filename))
                    )
                }
            )
        ).toSingle()
            .map { data ->
                data.classifiedPredictedCategories.map { category ->
                    BasicTopic(
                        category.name.singularName,
                        category.legacyId.toLong(),
                        category.iconUrl,
                        category.color,
                        category.url,
                        category.name.pluralName
                    )
                }
            }

    // Emits the same id once the REST hide call completes; a failed call fails the Single instead.
    override fun hideClassified(classifiedId: String) =
        classifiedsApi.hideClassified(classifiedId)
            .andThen(Single.just(classifiedId))

    // Emits only the first id after the batch hide completes. The index is evaluated while the
    // chain is built, so an empty list makes this method throw IndexOutOfBoundsException before
    // any request is made.
    override fun hideClassifieds(classifiedIds: List<String>) =
        classifiedsApi.hideClassifieds(HideClassifiedsParams(classifiedIds))
            .andThen(Single.just(classifiedIds[0]))

    // Loads the full user classified through getUserClassified and keeps only its ClassifiedModel.
    override fun getClassified(classifiedId: String) =
        getUserClassified(classifiedId)
            .map { it.classifiedModel }

    // REST listing search. When filter holds a search phrase, it is first recorded as the newest
    // recent keyword, and the page is then requested with the applied filters.
    override fun getClassifieds(
        nextPageId: String?
    ): Single<PaginatedResult<ClassifiedOrAd>> {
        // Persist recent search keywords to shared pref
        filter.searchPhrase?.let {
            val recentKeywords =
                prefStore.getString(CLASSIFIED_RECENT_SEARCH_KEY)?.split(",")
                    ?.toMutableList() ?: mutableListOf()
            // Moving the phrase to the front keeps it unique: stored "a,b,c" searched with "b"
            // becomes [b, a, c].
            recentKeywords.remove(it)
            recentKeywords.add(0, it)
            // Persist latest 3 search keywords
            val persistedRecentSearches = if (recentKeywords.size > RECENT_SEARCH_LIMIT) {
                // Trims the oldest entries: stored "a,b,c" searched with "d" gives [d, a, b, c],
                // and dropLast(1) keeps [d, a, b].
                recentKeywords.dropLast(recentKeywords.size - RECENT_SEARCH_LIMIT)
            } else {
                recentKeywords
            }
            prefStore.putString(
                CLASSIFIED_RECENT_SEARCH_KEY,
                persistedRecentSearches.joinToString(",")
            ).commit()
        }

        // page_from is added after the applied filters, so it replaces any page_from they contain;
        // a first request sends "0".
        return classifiedsApi.getClassifieds(
            filter.appliedFilters.toMap() + (
                "page_from" to
                    (nextPageId ?: "0")
                )
        )
            .map { it.toPaginatedResult(nextPageId) }
    }

    // GraphQL listing search with cursor paging. It records the search phrase the same way as the
    // REST overload, then builds the query input from filter.
    override fun getClassifieds(pageSize: Int, nextPageId: String?): Single<PaginatedResult<ClassifiedOrAd>> {
        // Persist recent search keywords to shared pref
        filter.searchPhrase?.let {
            val recentKeywords =
                prefStore.getString(CLASSIFIED_RECENT_SEARCH_KEY)?.split(",")
                    ?.toMutableList() ?: mutableListOf()
            recentKeywords.remove(it)
            recentKeywords.add(0, it)
            // Persist latest 3 search keywords
            val persistedRecentSearches = if (recentKeywords.size > RECENT_SEARCH_LIMIT) {
                recentKeywords.dropLast(recentKeywords.size - RECENT_SEARCH_LIMIT)
            } else {
                recentKeywords
            }
            prefStore.putString(
                CLASSIFIED_RECENT_SEARCH_KEY,
                persistedRecentSearches.joinToString(",")
            ).commit()
        }

        // A null nextPageId goes through Input.optional, so the cursor is omitted and the first
        // page is requested.
        return apolloClient.query(ClassifiedListingQuery(filter.toClassifiedFeedInput(), pageSize, Input.optional(nextPageId), timeZone))
            .toSingle()
            .map {
                // Unlike the REST overload, the cursor data here comes from the response's page
                // info.
                val pageInfo = it.classifiedFeed.pageInfo.fragments.pageInfoFragment.toModel()
                // Each edge can contribute up to four items, in the order feed item, eBay item,
                // NAM-plus item and sponsored post. An edge with none of these fragments adds
                // nothing, so a page may hold fewer or more items than pageSize.
                PaginatedResult(
                    it.classifiedFeed.edges.flatMap { node ->
                        listOfNotNull<ClassifiedOrAd>(
                            node.node.fragments.classifiedFeedItemFragment?.let { item -> item.toRelatedClassifiedOrAd() },
                            node.node.fragments.classifiedEbayItemFragment?.let { item -> item.toRelatedClassifiedOrAd() },
                            node.node.fragments.classifiedNAMPlusItemFragment?.let { item -> item.toRelatedClassifiedOrAd() },
                            node.node.fragments.classifiedSponsoredPostFragment?.let { post -> post.toRelatedClassifiedOrAd() }
                        )
                    },
                    pageInfo
                )
            }
    }

    // Related listings use the same REST page numbering as getClassifieds: "0" for the first
    // request, and the next page number is derived by toPaginatedResult.
    override fun getRelatedClassifieds(
        classifiedId: String,
        nextPageId: String?
    ): Single<PaginatedResult<ClassifiedOrAd>> =
        classifiedsApi.getRelatedClassifieds(
            classifiedId,
            nextPageId ?: "0"
        )
            .map { it.toPaginatedResult(nextPageId) }

    // A null buyerId is sent as an explicit null through Input.fromNullable.
    override fun markClassifiedSold(classifiedId: String, buyerId: String?): Single<UserClassifiedModel> =
        apolloClient
            .mutate(
                ClassifiedMarkSoldMutation(
                    classifiedId,
                    Input.fromNullable(buyerId),
                    timeZone
                )
            )
            .toSingle()
            .map { it.classifiedMarkSold.classifiedFeedItem.fragments.classifiedFeedItemFragment.toModel() }

    // Finalizes the donation and marks the listing sold in one mutation. soldPrice is non-null, so
    // it is always sent; a missing tip or buyer is sent as an explicit null.
    override fun finalizeDonation(
        classifiedId: String,
        donationAmount: String,
        tipAmount: String?,
        soldPrice: String,
        buyerId: String?,
        donorSharingContactWithCharity: Boolean
    ): Single<UserClassifiedModel> =
        apolloClient
            .mutate(
                FinalizeDonationMutation(
                    FinalizeClassifiedDonationAndMarkSoldInput(
                        classifiedId = classifiedId,
                        donationAmount = donationAmount,
                        tipAmount = Input.fromNullable(tipAmount),
                        soldPrice = Input.fromNullable(soldPrice),
                        buyerId = Input.fromNullable(buyerId),
                        donorSharingContactWithCharity = Input.fromNullable(donorSharingContactWithCharity)
                    ),
                    timeZone
                )
            )
            .toSingle()
            .map {
                it.finalizeClassifiedDonationAndMarkSold.classifiedFeedItem.fragments.classifiedFeedItemFragment.toModel()
            }

    // Marks the listing unsold again and returns the updated user classified from the response.
    override fun markClassifiedAvailable(classifiedId: String): Single<UserClassifiedModel> =
        apolloClient
            .mutate(
                ClassifiedMarkUnsoldMutation(
                    classifiedId,
                    timeZone
                )
            )
            .toSingle()
            .map { it.classifiedMarkUnsold.classifiedFeedItem.fragments.classifiedFeedItemFragment.toModel() }

    // Renews the listing and returns the updated user classified built from the mutation response.
    override fun renewClassified(classifiedId: String): Single<UserClassifiedModel> =
        apolloClient
            .mutate(
                RenewClassifiedMutation(classifiedId, timeZone)
            )
            .toSingle()
            .map { it.renewClassified.classifiedFeedItem.fragments.classifiedFeedItemFragment.toModel() }

    // Emits the deleted id as reported by the server, not the id that was passed in.
    override fun removeClassified(classifiedId: String): Single<String> =
        apolloClient
            .mutate(DeleteClassifiedMutation(classifiedId))
            .toSingle()
            .map { it.deleteClassified.classifiedId }

    // Applies the promotion discount and returns only the classified part of the updated feed
    // item.
    override fun discountClassified(classifiedId: String): Single<ClassifiedModel> =
        apolloClient
            .mutate(
                DiscountClassifiedToPromoteMutation(
                    classifiedId,
                    timeZone
                )
            )
            .toSingle()
            .map {
                it.discountClassifiedToPromote.classifiedFeedItem.fragments.classifiedFeedItemFragment.toModel().classifiedModel
            }

    // Emits the first classified in the mutation's list; an empty list makes the map throw
    // IndexOutOfBoundsException, which RxJava delivers as an error of the Single.
    override fun saveClassified(classifiedId: String): Single<ClassifiedModel> =
        apolloClient
            .mutate(
                CreateSavedClassifiedsMutation(
                    classifiedId,
                    timeZone
                )
            )
            .toSingle()
            .map { it.createSavedClassifieds.classifieds[0].fragments.classifiedFragment.toModel() }

    // Like saveClassified, it returns the first classified in the response list, and an empty list
    // fails the Single.
    override fun removeSavedClassified(classifiedId: String): Single<ClassifiedModel> =
        apolloClient
            .mutate(
                RemoveSavedClassifiedsMutation(
                    classifiedId,
                    timeZone
                )
            )
            .toSingle()
            .map { it.removeSavedClassifieds.classifieds[0].fragments.classifiedFragment.toModel() }

    // Loads one listing with its details through GraphQL; getClassified builds on this call.
    override fun getUserClassified(classifiedId: String) =
        apolloClient.query(
            ClassifiedDetailsQuery(classifiedId, timeZone)
        )
            .toSingle()
            .map { it.classifiedFeedItem.fragments.classifiedFeedItemFragment.toModel() }

    // Pages through the current user's own listings filtered by status; a null cursor is omitted,
    // so the first page is requested.
    override fun getUserClassifieds(
        status: ClassifiedStatus,
        pageSize: Int,
        nextPageId: String?
    ) =
        apolloClient.query(
            UserClassifiedListingsQuery(
                status.toMyClassifiedStateType(),
                pageSize,
                Input.optional(nextPageId),
                timeZone
            )
        )
            .toSingle()
            .map { result ->
                val userClassifieds = mutableListOf<UserClassifiedModel>()
                // Stays at the default PageInfo when the response has no me or no myClassifieds,
                // together with an empty list.
                var pageInfo = PageInfo()
                result.me?.myClassifieds?.let { myClassifieds ->
                    myClassifieds.edges.forEach { edge ->
                        userClassifieds.add(edge.node.fragments.classifiedFeedItemFragment.toModel())
                    }
                    pageInfo = myClassifieds.pageInfo.fragments.pageInfoFragment.toModel()
                }
                PaginatedResult(userClassifieds, pageInfo)
            }

    // Pages through a seller's listings and leaves out currentClassifiedId, so a page can hold one
    // item fewer than pageSize.
    override fun getMoreSellerListings(
        currentClassifiedId: String?,
        userId: String,
        pageSize: Int,
        nextPageId: String?
    ) = apolloClient.query(
        SellerListingsQuery(
            userId,
            pageSize,
            Input.optional(nextPageId),
            timeZone
        )
    )
        .toSingle()
        .map { result ->
            val sellerListings = mutableListOf<ClassifiedModel>()
            var pageInfo = PageInfo()
            // The pageInfo is assigned inside the loop, so a page with no edges keeps the default
            // PageInfo even when the response carries one.
            result.userClassifieds.edges.forEach { edge ->
                val classifiedModel = edge.node.fragments.classifiedFragment.toModel()
                // Leave out the listing that is currently shown
                if (classifiedModel.id != currentClassifiedId) {
                    sellerListings.add(classifiedModel)
                }
                pageInfo = result.userClassifieds.pageInfo.fragments.pageInfoFragment.toModel()
            }
            PaginatedResult(sellerListings, pageInfo)
        }

    // Collects the interested buyers as id, display name and avatar URL; when interestedBuyers is
    // null, the result is an empty list with a default PageInfo.
    override fun classifiedInterestedBuyers(classifiedId: String) =
        apolloClient.query(
            ClassifiedInterestedBuyersQuery(
                classifiedId
            )
        )
            .toSingle()
            .map { result ->
                val buyerProfiles = mutableListOf<InterestedBuyerProfile>()
                var pageInfo = PageInfo()
                result.classifiedFeedItem.interestedBuyers?.let { interestedBuyers ->
                    interestedBuyers.edges.forEach { edge ->
                        buyerProfiles.add(
                            InterestedBuyerProfile(
                                edge.node.id,
                                edge.node.name.displayName,
                                edge.node.avatar.image.url
                            )
                        )
                    }
                    pageInfo = interestedBuyers.pageInfo.fragments.pageInfoFragment.toModel()
                }
                PaginatedResult(buyerProfiles, pageInfo)
            }

    // REST saved listings: pageSize is sent as a string, and the page info is built locally
    // because the response only reports the next page id.
    override fun getSavedClassifiedItems(
        pageSize: Int,
        nextPageId: String?
    ) = classifiedsApi.getSavedClassifiedItems(pageSize.toString(), nextPageId)
        .map {
            // Example: a request with cursor "p1" whose reply has nextPage "p2" gives startCursor
            // "p1", endCursor "p2", hasNextPage true and hasPreviousPage true. A null or empty
            // nextPage ends the paging.
            PaginatedResult(
                it.classifieds,
                PageInfo(
                    startCursor = nextPageId,
                    endCursor = it.meta.nextPage,
                    hasNextPage = !it.meta.nextPage.isNullOrEmpty(),
                    hasPreviousPage = !nextPageId.isNullOrEmpty()
                )
            )
        }

    // GraphQL saved listings; each edge keeps only its ClassifiedModel.
    override fun getUserSavedClassified(
        pageSize: Int,
        nextPageId: String?
    ) = apolloClient.query(
        SavedClassifiedQuery(
            pageSize,
            Input.optional(nextPageId),
            timeZone
        )
    )
        .toSingle()
        .map { result ->
            val pageInfo = result.me?.savedClassifieds?.pageInfo?.fragments?.pageInfoFragment?.toModel()
            val classifieds = mutableListOf<ClassifiedModel>()
            result.me?.savedClassifieds?.edges?.let { edges ->
                classifieds.addAll(
                    edges.map { edge ->
                        edge.node.fragments.classifiedFeedItemFragment.toModel().classifiedModel
                    }
                )
            }
            // A response without me or savedClassifieds yields an empty list with a default
            // PageInfo.
            PaginatedResult(classifieds, pageInfo ?: PageInfo())
        }

    // The three snooze calls pass the REST Completable through unchanged.
    override fun snoozeFreeItems() = classifiedsApi.snoozeFreeItems()

    override fun snoozePaidItems() = classifiedsApi.snoozePaidItems()

    override fun snoozeCategory(topicId: Long) = classifiedsApi.snoozeCategory(topicId)

    // Builds the next REST page number from the requested one: null becomes "1" and "2" becomes
    // "3". An empty page or a non-numeric page id leaves endCursor null, which is how callers see
    // the end.
    private fun ClassifiedsListWrapper.toPaginatedResult(nextPageId: String?): PaginatedResult<ClassifiedOrAd> {
        val itemList = classifieds
            .map { it.toRelatedClassifiedOrAd() }
        return PaginatedResult(
            itemList,
            PageInfo(
                endCursor = itemList.takeIf { it.isNotEmpty() }
                    ?.run { if (nextPageId == null) "1" else nextPageId.toIntOrNull()?.plus(1)?.toString() }
            )
        )
    }

    // Copies the eBay listing fields into EbayAd by position, using the formatted distance string.
    private fun ClassifiedEbayItemFragment.toRelatedClassifiedOrAd() =
        EbayAd(
            objectTrackingID,
            ebayListing.ebayUrl,
            ebayListing.imageUrl,
            ebayListing.title,
            ebayListing.price,
            ebayListing.distance.formattedDistance,
            ebayListing.sellerUsername,
            ebayListing.additionalImageUrls
        )

    // The same intended slot fills both the outer AsyncAd targeting and the NamplusAd targeting,
    // and the bid is converted to Double.
    private fun ClassifiedNAMPlusItemFragment.toRelatedClassifiedOrAd() =
        AsyncAd(
            targetingInfo = ClassifiedsTargetingInfo(intendedSlot = intendedSlot),
            namplusAd = NamplusAd(
                content.trackingID,
                content.creative.clickthroughURL,
                content.creative.canvasImage,
                content.creative.headline,
                content.creative.price,
                content.creative.oldPrice,
                content.creative.sponsorName,
                content.creative.sponsorLogo,
                content.creative.callToAction,
                content.bid.toDouble(),
                ClassifiedsTargetingInfo(intendedSlot = intendedSlot)
            )
        )

    // A sponsored post carries no content here, only its category and intended slot as targeting
    // for an ad that is loaded later.
    private fun ClassifiedSponsoredPostFragment.toRelatedClassifiedOrAd() =
        AsyncAd(
            ClassifiedsTargetingInfo(targetingInfo.category, targetingInfo.intendedSlot)
        )

    // Wraps the classified part of the feed item model as a listing entry.
    private fun ClassifiedFeedItemFragment.toRelatedClassifiedOrAd(): ClassifiedOrAd =
        ClassifiedModelItem(this.toModel().classifiedModel)

    // Builds the GraphQL feed input from filter state. Input.optional omits every null value, so
    // an unset phrase, topic or flag adds no criterion.
    private fun FilterRepository.toClassifiedFeedInput(): ClassifiedFeedInput {
        // The when covers every SortOrder value, so adding one breaks compilation until it is
        // mapped here.
        val sortBy = when (sortOrder) {
            FilterRepository.SortOrder.DEFAULT -> ClassifiedFeedSortBy.BY_RELEVANCE
            FilterRepository.SortOrder.TIME -> ClassifiedFeedSortBy.BY_CREATION_DATE
            FilterRepository.SortOrder.DISTANCE -> ClassifiedFeedSortBy.BY_DISTANCE
        }
        return ClassifiedFeedInput(
            sortOrder = Input.optional(sortBy),
            audienceType = Input.optional(
                when (audienceType) {
                    ApiConstants.APIAudienceType.LOCAL_AREA -> ClassifiedAudienceType.BROADER_LOCAL_AREA
                    ApiConstants.APIAudienceType.NEIGHBORHOOD -> ClassifiedAudienceType.NEIGHBORHOOD
                    ApiConstants.APIAudienceType.NEARBY -> ClassifiedAudienceType.NEARBY
                    ApiConstants.APIAudienceType.PAGE -> ClassifiedAudienceType.PAGES
                    ApiConstants.APIAudienceType.GROUP -> ClassifiedAudienceType.GROUP
                    ApiConstants.APIAudienceType.BUILDING -> ClassifiedAudienceType.BUILDING
                    ApiConstants.APIAudienceType.SELECTIVE_NEARBY -> ClassifiedAudienceType.SELECTIVE_NEARBY
                    ApiConstants.APIAudienceType.NEARBYLEADS -> ClassifiedAudienceType.NEARBY_LEADS
                    // These two audience types map to null, which Input.optional turns into an
                    // omitted audience filter.
                    ApiConstants.APIAudienceType.DISTRIBUTION -> null
                    ApiConstants.APIAudienceType.UNKNOWN -> null
                }
            ),
            query = Input.optional(searchPhrase),
            topicIDs = Input.optional(topicId?.let { "topic_$it" }?.let { listOf(it) }),
            isFree = Input.optional(isFree),
            isDiscounted = Input.optional(discountedItemsOnly),
            isSellForGood = Input.optional(isSellForGood)
        )
    }

    // Turns charity categories into cause filters, keeping only the first entry for each category
    // name in server order.
    private fun parseCharityFilters(categories: List<CharityCategoriesQuery.CharityCategory>): List<CharityFilter> {
        val charityFilters: MutableList<CharityFilter> = ArrayList()
        val alReadyAddedFilters: MutableSet<String> = HashSet()
        for (category in categories) {
            val title = category.categoryName
            val displayUrl: String? = category.categoryLogoURL
            if (!alReadyAddedFilters.contains(title)) {
                // Example: [Animals with logo A, Health, Animals with logo B] gives Animals with
                // logo A, then Health. A missing logo becomes an empty string.
                charityFilters.add(CharityFilter(title, displayUrl.orEmpty()))
            }
            alReadyAddedFilters.add(title)
        }
        return charityFilters
    }

    // Loads the charity categories and removes duplicate names through parseCharityFilters.
    override fun getCauseFilters(): Single<List<CharityFilter>> =
        apolloClient.query(CharityCategoriesQuery()).toSingle()
            .map { parseCharityFilters(it.charityCategories) }

    // Every argument goes through Input.optional, so a null name, keyword or after cursor is
    // omitted from the query; a missing me or charityChoices yields an empty list with a default
    // PageInfo.
    override fun searchCharitableCauses(name: String?, keyword: String?, first: Int, after: String?): Single<PaginatedResult<Charity>> {
        val query = SellForGoodFilteredCharitiesQuery(
            Input.optional(name),
            Input.optional(keyword),
            Input.optional(first),
            Input.optional(after)
        )
        return apolloClient.query(query)
            .toSingle()
            .map { data ->
                val charities = data.me?.charityChoices?.edges?.map { edge ->
                    edge.node.fragments.charityFragment.toModel()
                } ?: emptyList()
                PaginatedResult(
                    charities,
                    data.me?.charityChoices?.pageInfo?.fragments?.pageInfoFragment?.toModel()
                        ?: PageInfo()
                )
            }
    }

    // Reads the default charity and the default donation percentage together; a response without
    // me makes the non-null assertions throw inside map, which fails the Single.
    override fun getSellForGoodPreference(): Single<SellForGoodPreference> = apolloClient.query(
        GetDefaultCharityQuery()
    )
        .toSingle()
        .map { data ->
            SellForGoodPreference(
                data.me!!.charityDefault.fragments.charityFragment.toModel(),
                data.me!!.donationPercentageDefault
            )
        }
}

/**
 * The preference keys actually used by the repository: displayed categories are stored as Moshi
 * JSON, and recent searches as one comma-joined string, newest first.
 */
private const val CLASSIFIED_DISPLAYED_CATEGORIES_KEY = "CLASSIFIED_DISPLAYED_CATEGORIES_KEY"
private const val CLASSIFIED_RECENT_SEARCH_KEY = "CLASSIFIED_RECENT_SEARCH_KEY"

/*
 * Keeps the groups screen's state in three RxState caches: section params, the normal or search
 * view mode, and the create-group form. It also runs the GraphQL and GroupsApi calls that change
 * that state. Each public method returns a Single or Completable whose success or next-value
 * callbacks write the results into the caches, and observers read them through params(),
 * viewMode() and createGroupParams(). Membership changes patch the cached models in place instead
 * of refetching, and may set a per-user coachmark flag. The create-group flow edits
 * createGroupCache field by field, then checkAndValidateOrCreatePost either posts the form or sets
 * its error flags.
 */
package com.welrotra.groups.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.ChangeUserGroupMembershipMutation
import com.welrotra.apollo.GroupsSearchQuery
import com.welrotra.apollo.UserGroupsSectionsQuery
import com.welrotra.apollo.type.ChangeUserGroupMembershipInput
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.core.rx.mapPresent
import com.welrotra.core.rx.RxState
import com.welrotra.exception.NetworkException
import com.welrotra.gql.toGroupsSectionParams
import com.welrotra.gql.toModel
import com.welrotra.gql.trackingId
import com.welrotra.groups.GroupsTracking
import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.groups.createGroup.CreateGroupParams
import com.welrotra.groups.createGroup.isValid
import com.welrotra.groups.createGroup.isValidAudienceSelection
import com.welrotra.groups.createGroup.isValidGroupName
import com.welrotra.groups.createGroup.isValidPrivacySelection
import com.welrotra.groups.models.CreateGroupApiParams
import com.welrotra.groups.models.CreateGroupApiResponse
import com.welrotra.groups.models.GroupNeighborhood
import com.welrotra.groups.models.GroupPrivacy
import com.welrotra.groups.models.SelectedGroupBoundary
import com.welrotra.groupsfeedmodels.GroupsSectionParams
import com.welrotra.groupsfeedmodels.MediumRollupSectionItem
import com.welrotra.libraries.groups.GroupsCoachmark
import com.welrotra.libraries.groups.models.GroupsLargeRollupItem
import com.welrotra.libraries.groups.models.GroupsListItem
import com.welrotra.libraries.groups.models.GroupsSectionViewMode
import com.welrotra.libraries.groups.models.LargeRollupSectionItem
import com.welrotra.libraries.groups.models.ListSectionItem
import com.welrotra.libraries.groups.models.SectionItemModel
import com.welrotra.libraries.groups.models.SectionItemType
import com.welrotra.libraries.groups.models.hasMoreItems
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.network.graphql.toObservable
import com.welrotra.network.graphql.toSingle
import com.welrotra.store.ContentStore
import com.welrotra.styledbutton.StyledButtonStateType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@FeatureScope
class GroupsRepository(
  private val apolloClient: ApolloClient,
  private val api: GroupsApi,
  private val tracking: GroupsTracking,
  private val preferenceStore: PreferenceStore,
  private val contentStore: ContentStore
) {

  /**
   * Created without an initial value, unlike the two caches below, so its currentValue can be null
   * and every reader here falls back or skips when it is.
   */
  internal val cache = RxState<GroupsSectionParams>()
  private val groupsSectionViewModeCache = RxState(GroupsSectionViewMode.NORMAL)
  internal val createGroupCache = RxState(CreateGroupParams())

  /**
   * On success the method reads the membership action the returned group now allows and stores it
   * on every cached item with this id. If the server permits, it also stores a coachmark flag for
   * the signed-in user. The defaults for pageSource, position and trackingId are passed as values,
   * not omitted.
   */
  fun handleMemberButtonActivity(
    id: String,
    membershipAction: UserGroupMembershipActionType,
    pageSource: String = "",
    position: Int = -1,
    trackingId: String = ""
  ): Single<ChangeUserGroupMembershipMutation.Data> {
    return apolloClient.mutate(
        ChangeUserGroupMembershipMutation(
            ChangeUserGroupMembershipInput(
                secureId = id,
                membershipChangeAction = membershipAction.toModel(),
                pageSource = Input.optional(pageSource),
                position = Input.optional(position),
                trackingId = Input.optional(trackingId)
            )
        )
    ).toSingle().doOnSuccess {
      // The same value drives both the coachmark check and the new button state written into the
      // cache.
      val newMembershipAction = it.changeUserGroupMembership
          .userGroup
          .fragments
          .userGroupFragment
          .actions
          .canChangeMembershipTo
          .toModel()

      /**
       * We're not doing a full reload. Instead, we're manually updating the state of the models.
       * And, if necessary, we set the coachmark on the button.
       */
      contentStore.currentUserSession?.let { currentUserSession ->
        val userId = currentUserSession.id

        // One flag per group, stored under the current user's id. With no session, nothing is
        // stored, but the cache is still updated below.
        val key = String.format("user_group_secure_id_%s", id)
        if (GroupsCoachmark.shouldSetCoachmark(newMembershipAction)) {
          preferenceStore.putBoolean(key, true, userId).commit()
        }
      }

      // Runs whether or not a session exists.
      updateMembershipActionTo(id, newMembershipAction)
    }
  }

  /**
   * Sends the same membership mutation, but changes the cache differently: it marks one card
   * inside one medium rollup as ACTION_COMPLETE instead of changing membership actions. The new
   * membership action is used only for the coachmark check and is not written to the cache.
   */
  fun toggleRollupCardAction(
    rollupId: String,
    rollupCardId: String,
    secureId: String,
    membershipAction: UserGroupMembershipActionType,
    pageSource: String = "",
    position: Int = -1,
    trackingId: String = ""
  ) = ChangeUserGroupMembershipInput(
      secureId = secureId,
      membershipChangeAction = membershipAction.toModel(),
      pageSource = Input.optional(pageSource),
      position = Input.optional(position),
      trackingId = Input.optional(trackingId)
  ).let {
    apolloClient.mutate(ChangeUserGroupMembershipMutation(it))
      .toSingle()
      .doOnSuccess { response ->
        val newMembershipAction = response.changeUserGroupMembership.userGroup.fragments.userGroupFragment.actions.canChangeMembershipTo.toModel()

        contentStore.currentUserSession?.let { currentUserSession ->
          val userId = currentUserSession.id

          val key = String.format("user_group_secure_id_%s", secureId)
          if (GroupsCoachmark.shouldSetCoachmark(newMembershipAction)) {
            preferenceStore.putBoolean(key, true, userId).commit()
          }
        }

        // The lambda reads currentValue instead of its receiver; with an empty cache, the
        // state is reset to empty params.
        cache.mutate {
          cache.currentValue?.let { sectionsParams ->
            val newSectionItems = sectionsParams.sectionItems.map { sectionItem ->
              when(sectionItem.itemType) {
                // Only MEDIUM_ROLLUP sections are examined, and only the one whose rollup id
                // matches. A card with the same rollupCardId in another rollup stays unchanged.
                SectionItemType.MEDIUM_ROLLUP -> {
                  sectionItem as MediumRollupSectionItem
                  if (sectionItem.carouselRollup.id != rollupId) {
                    sectionItem
                  } else {
                    sectionItem.copy(carouselRollup = sectionItem.carouselRollup.copy(rollupItems = sectionItem.carouselRollup.rollupItems.map { item ->
                      if (item.id == rollupCardId) {
                        item.copy(buttonState = StyledButtonStateType.ACTION_COMPLETE)
                      } else {
                        item
                      }
                    }))
                  }
                }
                else -> sectionItem
              }
            }

            sectionsParams.copy(sectionItems = newSectionItems)
          } ?: GroupsSectionParams()
        }
      }
  }

  fun params(): Observable<GroupsSectionParams> {
    return cache.asObservable().mapPresent()
  }

  fun viewMode(): Observable<GroupsSectionViewMode> {
    return groupsSectionViewModeCache.asObservable().mapPresent()
  }

  fun createGroupParams(): Observable<CreateGroupParams> {
    return createGroupCache.asObservable().mapPresent()
  }

  /**
   * Resets only the view mode; the section params cached for search stay as they are.
   */
  fun resetGroupsSection() {
    groupsSectionViewModeCache.onNext(GroupsSectionViewMode.NORMAL)
  }

  /**
   * A null cursors argument loads the first page and replaces the cache. A non-null one pages
   * further and merges the response into the cached sections. When paging with an empty cache, the
   * response is dropped.
   */
  fun fetchSectionItems(
    pageSize: Int? = null,
    cursors: List<String>? = null
  ): Completable {
    return apolloClient.query(
        UserGroupsSectionsQuery(
            Input.optional(pageSize),
            Input.optional(cursors)
        )
    ).toObservable().doOnNext { apolloResponse ->
      val groupsSectionParams = apolloResponse.toGroupsSectionParams()

      if (cursors != null) {
        cache.currentValue?.let { currentParams ->
          val oldItems = currentParams.sectionItems
          // Each fetched section that merges into a cached one is removed from this map. What
          // remains are sections the cache did not have, appended after the merged ones in
          // response order.
          val newItemsMap = groupsSectionParams.sectionItems.associateBy { it.id }.toMutableMap()

          val combinedItems = mutableListOf<SectionItemModel>()
          // Only sections merged below can set this. Cached sections missing from the response and
          // newly appended sections do not count.
          var hasMoreItems = false
          oldItems.forEach { old ->
            val new = newItemsMap[old.id]
            // A cached section absent from the response keeps its contents and its position.
            if (new == null) {
              combinedItems.add(old)
            } else {
              when(new.itemType) {
                SectionItemType.GROUPS_LIST -> {
                  // Assumes the cached section with the same id is also a list; a type mismatch
                  // throws ClassCastException and fails the stream. Example: cached items [a, b]
                  // and fetched [c] with cursor X become [a, b, c] with cursor X.
                  val (old, new) = old as ListSectionItem to new as ListSectionItem
                  if (new.hasMoreItems) {
                    hasMoreItems = true
                  }
                  val combinedSection = old.copy(items = old.items + new.items, cursor = new.cursor)
                  combinedItems.add(combinedSection)
                  newItemsMap.remove(old.id)
                }
                SectionItemType.LARGE_ROLLUP_WITH_OVERLAY -> {
                  // Here 'old' holds the fetched section and 'new' the cached one
                  val (old, new) = new as LargeRollupSectionItem to old as LargeRollupSectionItem
                  if (old.hasMoreItems) {
                    hasMoreItems = true
                  }
                  // Copies from the fetched section, so its cursor and other fields come from the
                  // response, with the cached items placed first. Example: cached [a, b] and
                  // fetched [c] give [a, b, c].
                  val combinedSection = old.copy(items = new.items + old.items)
                  combinedItems.add(combinedSection)
                  newItemsMap.remove(old.id)
                }
                else -> {
                  // For any other section type, nothing is added and the fetched entry stays in
                  // the map. The cached section is dropped, and the fetched one is appended at the
                  // end.
                  Unit
                }
              }
            }
          }
          combinedItems += newItemsMap.values
          cache.onNext(currentParams.copy(sectionItems = combinedItems, hasMoreItems = hasMoreItems))
        }
      } else {
        // On a first page, the params report more items when any one section does.
        cache.onNext(groupsSectionParams.copy(hasMoreItems = groupsSectionParams.sectionItems.any { it.hasMoreItems() }))
      }
    }.ignoreElements()
  }

  /**
   * The membership patch from handleMemberButtonActivity is applied first, then overwritten when
   * the refetched first page replaces the cache.
   */
  fun acceptInvitation(id: String): Completable {
    return handleMemberButtonActivity(id, UserGroupMembershipActionType.RESPOND)
        .ignoreElement()
        .andThen(fetchSectionItems())
  }

  /**
   * Declining refetches nothing: the group is patched to its new membership action, then removed
   * locally.
   */
  fun declineInvitation(id: String): Completable {
    return handleMemberButtonActivity(id, UserGroupMembershipActionType.LEAVE)
        .ignoreElement()
        .doOnComplete {
          removeItem(id)
        }
  }

  fun performSearch(query: String): Completable {
    return apolloClient.query(GroupsSearchQuery(query))
        .toObservable()
        .doOnNext { apolloResponse ->
          val result = apolloResponse.toGroupsSectionParams()
          // Results replace the section params before the tracking call runs.
          cache.onNext(result)

          // Only list and large-rollup sections are counted. Example: a list of 3, a large rollup
          // of 2 and a medium rollup give 5.
          val numGroups = result.sectionItems.fold(0) { acc, sectionItemModel ->
            when (sectionItemModel.itemType) {
              SectionItemType.GROUPS_LIST -> {
                acc + (sectionItemModel as ListSectionItem).items.size
              }
              SectionItemType.LARGE_ROLLUP_WITH_OVERLAY -> {
                acc + (sectionItemModel as LargeRollupSectionItem).items.size
              }
              else -> acc
            }
          }

          tracking.trackSearchResults(
              apolloResponse.trackingId(),
              numGroups,
              query
          )
        }.ignoreElements()
  }

  fun searchBarClicked(): Completable {
    return Completable.complete().doOnComplete {
      // Both caches are overwritten regardless of their current values, so the screen shows no
      // sections until performSearch pushes results.
      groupsSectionViewModeCache.mutate { GroupsSectionViewMode.SEARCH }
      cache.mutate { GroupsSectionParams() }
    }
  }

  /**
   * The view mode returns to NORMAL only when the response arrives; if the query fails, it stays
   * SEARCH. Unlike the first-page path of fetchSectionItems, hasMoreItems is not recomputed from
   * the sections.
   */
  fun cancelSearchClicked(): Completable {
    return apolloClient.query(UserGroupsSectionsQuery())
        .toObservable()
        .doOnNext { searchResponse ->
          groupsSectionViewModeCache.mutate { GroupsSectionViewMode.NORMAL }
          cache.onNext(searchResponse.toGroupsSectionParams())
        }.ignoreElements()
  }

  /**
   * Every list or large-rollup item whose id matches is changed, so a group shown in several
   * sections changes in all of them. Items in those sections are cast to GroupsListItem or
   * GroupsLargeRollupItem.
   */
  private fun updateMembershipActionTo(id: String, membershipAction: UserGroupMembershipActionType) {
    // The current params are kept so that the copy below changes only the section items.
    val currentParams = cache.currentValue ?: GroupsSectionParams()
    val sectionItems = currentParams.sectionItems
    val updatedSectionItems = sectionItems.map { sectionItem ->
      when (sectionItem.itemType) {
        SectionItemType.GROUPS_LIST -> {
          val groupsListSection = sectionItem as ListSectionItem
          val updatedItems = groupsListSection.items.map { item ->
            val groupsListItem = item as GroupsListItem
            if (item.id != id) {
              groupsListItem
            } else {
              groupsListItem.copy(membershipAction = membershipAction)
            }
          }
          groupsListSection.copy(items = updatedItems)
        }
        SectionItemType.LARGE_ROLLUP_WITH_OVERLAY -> {
          val largeRollupSectionItem = sectionItem as LargeRollupSectionItem
          val updatedItems = largeRollupSectionItem.items.map { item ->
            val groupsLargeRollupItem = item as GroupsLargeRollupItem
            if (item.id != id) {
              groupsLargeRollupItem
            } else {
              groupsLargeRollupItem.copy(membershipAction = membershipAction)
            }
          }
          largeRollupSectionItem.copy(items = updatedItems)
        }
        else -> sectionItem
      }
    }
    // Fields other than the section items, such as hasMoreItems, keep their values.
    cache.onNext(currentParams.copy(sectionItems = updatedSectionItems))
  }

  /**
   * Removes matching items from list and large-rollup sections. A section is dropped entirely when
   * its own id matches or when nothing is left in it. Example: removing a from [a, b] leaves [b];
   * removing a from [a] drops the section. Sections of other types are kept even when their id
   * matches.
   */
  private fun removeItem(id: String) {
    val currentParams = cache.currentValue ?: GroupsSectionParams()
    val sectionItems = currentParams.sectionItems
    val updatedSectionItems = sectionItems.mapNotNull { sectionItem ->
      when(sectionItem.itemType) {
        SectionItemType.GROUPS_LIST -> {
          val item = sectionItem as ListSectionItem
          val updatedItems = item
              .items
              .filter { it.id != id }

          if (sectionItem.id == id || updatedItems.isEmpty()) {
            null
          } else {
            item.copy(items = updatedItems)
          }
        }
        SectionItemType.LARGE_ROLLUP_WITH_OVERLAY -> {
          val item = sectionItem as LargeRollupSectionItem
          val updatedItems = item
              .items
              .filter { it.id != id }
          if (sectionItem.id == id || updatedItems.isEmpty()) {
            null
          } else {
            item.copy(items = updatedItems)
          }
        }
        else -> sectionItem
      }
    }
    cache.onNext(currentParams.copy(sectionItems = updatedSectionItems))
  }

  fun resetCreateGroup() {
    // Replaces the form with fresh defaults, clearing the entries, the error flags and any created
    // group.
    createGroupCache.onNext(CreateGroupParams())
  }

  fun checkAndValidateOrCreatePost(): Completable =
      validateCreateGroupParams()
          .flatMapCompletable {
            // When validation passes, the form is posted and the created group stored in the form
            // cache; a failed post fails the Completable and leaves the cache untouched.
            // Otherwise, no request is made and only the error flags are set.
            if (it == true) createPost().doOnSuccess { response ->
              createGroupCache.mutate { it.run { copy(createdUserGroup = response.userGroup) } }
            }.ignoreElement()
            else updateErrorMessages()
          }

  private fun validateCreateGroupParams(): Single<Boolean?> =
      Single.just(createGroupCache.currentValue?.isValid())

  /**
   * A required field missing from the form makes checkNotNull throw IllegalStateException. This is
   * turned into a failed Single carrying a NetworkException with status 400 and the check's
   * message, so the error reaches subscribers instead of the caller.
   */
  private fun createPost(): Single<CreateGroupApiResponse> =
      try {
        api.createGroup(getCreateGroupApiParams())
      } catch (e: IllegalStateException) {
        Single.error(NetworkException(httpStatusCode = 400, errorMessage = e.message))
      }

  /**
   * Neighborhood ids are sent only for the nearby or selective boundaries, and only the selected
   * ones. Example: hoods 1 (selected) and 2 (not selected) give [1]. Any other boundary, or
   * missing neighborhood data, gives an empty list.
   */
  private fun getNearbyHoodIds(params: CreateGroupParams): List<Long> =
      params.allHoods?.nearbyNeighborhoods?.let {
        when (params.selectedBoundary) {
          SelectedGroupBoundary.NEARBY_NEIGHBORHOODS,
          SelectedGroupBoundary.SELECTIVE_NEIGHBORHOODS -> it.filter(GroupNeighborhood::isSelected).map(GroupNeighborhood::id)
          else -> listOf()
        }
      } ?: listOf()

  private fun getCreateGroupApiParams(): CreateGroupApiParams {
    val params = createGroupCache.currentValue
    // The checks run in argument order, so the first missing value decides which message the
    // exception carries.
    checkNotNull(params) { "Create group params are invalid" }

    return CreateGroupApiParams(
        checkNotNull(params.selectedBoundary?.value) { "Create group boundary is invalid" },
        true,
        checkNotNull(params.groupName) { "Create group name is invalid" },
        checkNotNull(params.selectedPrivacy?.value) { "Create group privacy is invalid" },
        getNearbyHoodIds(params)
    )
  }

  private fun updateErrorMessages(): Completable =
      Completable.complete().doOnComplete {
        // Each flag is set to the negation of its validator, so fields that are now valid have
        // their errors cleared as well as new ones set.
        createGroupCache.mutate { it.run {
          copy(
              groupNameError = !this.isValidGroupName(),
              audienceSelectionError = !this.isValidAudienceSelection(),
              privacySelectionError = !this.isValidPrivacySelection()
          )
        } }
      }

  fun getGroupBoundary(): Completable {
    return api.getGroupBoundary()
        .doOnSuccess {
          // Replaces allHoods entirely, so selections made on the previous neighborhood list are
          // lost.
          createGroupCache.mutate { params -> params.copy(allHoods = it) }
        }
        .ignoreElement()
  }

  fun handleGroupName(newString: CharSequence?): Completable {
    return Completable.complete().doOnComplete {
      createGroupCache.mutate { it.run {
        // Only space characters are trimmed, not tabs or newlines. Example: "  Book club " becomes
        // "Book club" with no error, while "   " becomes "" and sets groupNameError.
        newString.toString().trim { it == ' ' }.let {
          copy(
              groupName = it,
              groupNameError = it.isEmpty()
          )
        }
      } }
    }
  }

  fun updateSelectedBoundary(selectedBoundary: SelectedGroupBoundary): Completable =
      Completable.complete().doOnComplete {
        createGroupCache.mutate { it.run {
          // Choosing a boundary clears the audience error without re-running the other validators.
          copy(
              selectedBoundary = selectedBoundary,
              audienceSelectionError = false
          )
        } }
      }

  fun updateSelectedPrivacy(selectedPrivacy: GroupPrivacy): Completable =
      Completable.complete().doOnComplete {
        createGroupCache.mutate { it.run {
          // Choosing a privacy clears only the privacy error.
          copy(
              selectedPrivacy = selectedPrivacy,
              privacySelectionError = false
          )
        } }
      }

  fun updateSelectedNearbyHoods(hoodIds: List<Long>): Completable =
      Completable.complete().doOnComplete {
        createGroupCache.mutate { it.run {
          // Marks exactly the listed hoods as selected and deselects all others. Ids not found
          // among the hoods are ignored, and nothing changes while allHoods is null. Example:
          // hoods 1, 2, 3 with hoodIds [2] leave only 2 selected.
          copy(allHoods = allHoods?.copy(
              nearbyNeighborhoods = allHoods.nearbyNeighborhoods.map {
                it.copy(isSelected = hoodIds.contains(it.id))
              }
          ))
        } }
      }
}

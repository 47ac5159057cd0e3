package com.welrotra.classifieds.userListing

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.model.UserClassifiedModel
import com.welrotra.classifieds.view.Hideable
import com.welrotra.network.pagination.PaginatedState

import io.reactivex.disposables.CompositeDisposable

import kotlin.Pair

/**
 * Defaults describe the screen before loading: empty pages, no deletion and no renew request.
 * copy() keeps the same disposable reference, so every later state shares one CompositeDisposable.
 */
data class UserListingState(
  /**
   * Indicates if user has limited access.
   */
  val hasLimitedAccess: Boolean = false,

  /**
   * Id and listing type of a deleted classified.
   */
  val deletedClassified: Pair<String, ListingType>? = null,

  /**
   * [CompositeDisposable] held by this state.
   */
  val disposable: CompositeDisposable = CompositeDisposable(),

  /**
   * Listings that are available that the user has not sold or expired yet.
   */
  val availableListingsState: PaginatedState<Hideable<UserClassifiedModel>> = PaginatedState(),

  /**
   * Listings that are sold
   */
  val soldListingsState: PaginatedState<Hideable<UserClassifiedModel>> = PaginatedState(),

  /**
   * Listings that are saved
   */
  val savedClassified: PaginatedState<ClassifiedModel> = PaginatedState(),

  /**
   * Listings that are expired
   */
  val expiredListingsState: PaginatedState<Hideable<UserClassifiedModel>> = PaginatedState(),

  /**
   * Request to renew an expired listing.
   */
  val renewRequest: Async<UserClassifiedModel> = Uninitialized
) : MvRxState

/*
 * Holds the immutable screen state for the mark buyer flow as an MvRx state. The secondary
 * constructor builds it from MarkBuyerArgs, copying only the classified id and the donation
 * support flag, so every other field starts at its default. The three requests are tracked as
 * Async values that begin Uninitialized, and interested buyers are held in a PaginatedState.
 */
package com.welrotra.classifieds.markbuyer

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.classifieds.model.InterestedBuyerProfile
import com.welrotra.classifieds.model.UserClassifiedModel
import com.welrotra.network.pagination.PaginatedState

/**
 * Sale price, donation, tipping and total due start at zero and tippingPercent at NONE, so a fresh
 * state shows no amounts until a copy replaces them.
 */
data class ClassifiedBuyerState(
  val classifiedId: String,
  val currency: String = "",
  val buyerProfile: InterestedBuyerProfile? = null,
  val salePrice: Double = 0.0,
  val donationAmount: Double = 0.0,
  val totalDue: Double = 0.0,
  val tippingAmount: Double = 0.0,
  val tippingPercent: TippingOption = TippingOption.NONE,
  val donationPercentage: Int? = null,
  val userPreference: Boolean = true,
  val supportDonation: Boolean = false,
  val supportTipping: Boolean = false,
  val hasBillingAgreement: Boolean = false,
  val requestError: RequestError? = null,
  val markBuyerRequest: Async<UserClassifiedModel> = Uninitialized,
  val finalizeDonationRequest: Async<UserClassifiedModel> = Uninitialized,
  val classifiedRequest: Async<UserClassifiedModel> = Uninitialized,
  val interestedBuyers: PaginatedState<InterestedBuyerProfile> = PaginatedState()
) : MvRxState {

  // Initialize with arguments
  constructor(args: MarkBuyerArgs) : this(
      classifiedId = args.classifiedId,
      supportDonation = args.supportDonation)
}

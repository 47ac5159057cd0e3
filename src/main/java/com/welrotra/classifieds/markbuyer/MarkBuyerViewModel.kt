/*
 * Holds the state for marking a classified listing as sold and paying its donation: the sale price
 * sets the donation amount, the donation sets the tip, and the two together make the total due.
 * getClassifiedDetails seeds these amounts from the repository. setSalePrice and setTippingPercent
 * recompute them, and fetchBuyers pages in interested buyers. markClassifiedListingAsSold and
 * finalizeDonation send requests and ignore repeat calls while their request is Loading. A failed
 * donation becomes a RequestError holding message resources.
 */
package com.welrotra.classifieds.markbuyer

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.classifieds.R
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.dagger.ClassifiedsComponent
import com.welrotra.classifieds.model.InterestedBuyerProfile
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.graphql.getErrorCode
import com.welrotra.network.graphql.GQLErrorCode
import com.welrotra.network.graphql.GraphQLErrorException
import com.welrotra.network.pagination.toPaginatedState
import com.welrotra.store.ContentStore
import java.text.DecimalFormat
import java.util.Currency

class MarkBuyerViewModel(
  initialState: ClassifiedBuyerState,
  private val contentStore: ContentStore,
  private val launchControlStore: LaunchControlStore,
  private val classifiedRepository: ClassifiedRepository
) : MvRxViewModel<ClassifiedBuyerState>(initialState) {
  /**
   * Builds the view model from the shared core and classifieds injectors, so callers only supply
   * the state.
   */
  companion object : MvRxViewModelFactory<MarkBuyerViewModel, ClassifiedBuyerState> {
    override fun create(viewModelContext: ViewModelContext, state: ClassifiedBuyerState): MarkBuyerViewModel {
      return MarkBuyerViewModel(
        state,
        CoreInjectorProvider.injector().contentStore(),
        CoreInjectorProvider.injector().launchControlStore(),
        ClassifiedsComponent.injector().classifiedRepository()
      )
    }
  }

  fun setBuyerId(buyerProfile: InterestedBuyerProfile?) = setState {
    copy(
      buyerProfile = buyerProfile
    )
  }

  /**
   * A null donationPercentage counts as 100%. For example, a sale price of 200 at 25% gives a
   * donation of 50, a 10% tip gives 5, and the total due is 55.
   */
  fun setSalePrice(salePrice: Double) = setState {
    val donation = calculatePercentage(salePrice, donationPercentage ?: 100)
    val tippingAmount = calculatePercentage(donation, tippingPercent.percent)
    copy(
      salePrice = salePrice,
      donationAmount = donation,
      totalDue = donation + tippingAmount,
      tippingAmount = tippingAmount
    )
  }

  /**
   * The tip is taken from the stored donationAmount, not the sale price, so the donation must
   * already be set for the total to be right.
   */
  fun setTippingPercent(selectedOption: TippingOption) = setState {
    val tippingAmount = calculatePercentage(donationAmount, selectedOption.percent)
    copy(
      tippingPercent = selectedOption,
      totalDue = donationAmount + tippingAmount,
      tippingAmount = tippingAmount
    )
  }

  fun setUserPreference(status: Boolean) = setState {
    copy(
      userPreference = status
    )
  }

  /**
   * Only a Success result updates the amounts. Loading and Fail results just store the request.
   */
  fun getClassifiedDetails() = withState { state ->
    classifiedRepository.getUserClassified(state.classifiedId).execute {
      if (it is Success) {
        val classifiedModel = it().classifiedModel
        // A missing price becomes 0.0, so the donation, tip and total all become 0.
        val salePrice = classifiedModel.price?.toDouble() ?: 0.0
        val donationPercentage = classifiedModel.donationPercentage
        val currency = Currency.getInstance(classifiedModel.currency).symbol
        val donation = calculatePercentage(salePrice, donationPercentage ?: 100)
        // This uses the tippingPercent held in state when the reducer runs, so a tip option chosen
        // earlier carries into the loaded amounts.
        val tippingAmount = calculatePercentage(donation, tippingPercent.percent)
        copy(
          salePrice = salePrice,
          donationAmount = donation,
          donationPercentage = donationPercentage,
          totalDue = donation + tippingAmount,
          tippingAmount = tippingAmount,
          currency = currency,
          classifiedRequest = it
        )
      } else {
        copy(
          classifiedRequest = it
        )
      }
    }
  }

  /**
   * This sets the tip option but does not recompute tippingAmount or totalDue. Those pick up the
   * new percent only on the next setSalePrice, setTippingPercent or detail load.
   */
  fun getBillingAgreementStatus() = setState {
    val isFsfTippingEnabled = launchControlStore.isFsfTippingEnabled()
    val hasBillingAgreement = contentStore.currentUserSession?.hasPayPalBillingAgreement ?: false
    copy(
      hasBillingAgreement = hasBillingAgreement,
      tippingPercent = if (isFsfTippingEnabled) TippingOption.PERCENT_10 else TippingOption.NONE,
      supportTipping = isFsfTippingEnabled
    )
  }

  fun updateBillingAgreement(status: Boolean) = setState {
    // The status is saved to the content store before the state copy, so later sessions read the
    // same value.
    contentStore.storePayPalBillingAgreementStatus(status)
    copy(
      hasBillingAgreement = status
    )
  }

  fun fetchBuyers(
  ) = withState { state ->
    if (state.interestedBuyers.request !is Loading && !state.interestedBuyers.hasNoMoreResult()) {
      classifiedRepository.classifiedInterestedBuyers(
        classifiedId = requireNotNull(state.classifiedId)
      ).execute(
        stateReducer = {
          copy(
            interestedBuyers = it.toPaginatedState(
              pageSize = 20,
              refreshing = false,
              existingState = state.interestedBuyers
            )
          )
        }
      )
    }
  }

  /**
   * A null buyerId marks the listing sold without naming a buyer.
   */
  fun markClassifiedListingAsSold(buyerId: String? = null) = withState { state ->
    val classifiedId = requireNotNull(state.classifiedId)
    if (state.markBuyerRequest is Loading) {
      // Action already inflight - throw out subsequent attempts.
      return@withState
    }
    classifiedRepository.markClassifiedSold(
      classifiedId = classifiedId,
      buyerId = buyerId
    ).execute(
      stateReducer = {
        copy(markBuyerRequest = it)
      }
    )
  }

  fun finalizeDonation() = withState { state ->
    val classifiedId = requireNotNull(state.classifiedId)
    // This skips the call while a finalize donation request is in flight.
    if (state.finalizeDonationRequest is Loading) {
      return@withState
    }
    // The amounts are sent as Double strings, so a donation of 50 is sent as "50.0".
    classifiedRepository.finalizeDonation(
      classifiedId = classifiedId,
      donationAmount = state.donationAmount.toString(),
      tipAmount = state.tippingAmount.toString(),
      soldPrice = state.salePrice.toString(),
      buyerId = state.buyerProfile?.id,
      donorSharingContactWithCharity = state.userPreference
    ).execute {
      copy(
        finalizeDonationRequest = it,
        requestError = if (it is Fail) {
          // Only the first GraphQL error's code is checked. Any other error type falls through to
          // the generic donation failure.
          val errorType = if ((it.error as? GraphQLErrorException)?.errors?.firstOrNull()?.getErrorCode() in listOf(
              GQLErrorCode.EXPIRED_BILLING_AGREEMENT_CODE,
              GQLErrorCode.NO_BILLING_AGREEMENT_CODE
            )
          ) {
            // The third value, true, marks the billing-agreement case.
            Triple(
              R.string.error_no_billing_agreement_title_sfg,
              R.string.error_no_billing_agreement_details,
              true
            )
          } else {
            Triple(
              R.string.donation_failed,
              R.string.donation_failed_text,
              false
            )
          }
          RequestError(errorType.first, errorType.second, errorType.third)
        } else {
          null
        }
      )
    }
  }

  /**
   * Maps every TippingOption to its display label for the given donation.
   */
  fun tippingOptions(currency: String, donationAmount: Double): Map<TippingOption, String> =
    TippingOption.values()
      .map { tippingOption ->
        tippingOption to getTippingOptionAmount(currency, donationAmount, tippingOption.percent)
      }
      .toMap()

  private fun getTippingOptionAmount(
    currency: String,
    donationAmount: Double,
    tippingPercent: Int
  ) = with(calculatePercentage(donationAmount, tippingPercent)) {
    // For example, a donation of 50 at 10% gives 5.0, shown as the currency symbol followed by
    // "5.00" inside parentheses. A zero percent gives an empty label.
    when {
      tippingPercent == 0 -> ""
      else -> "(" + currency + DecimalFormat("#,##0.00").format(this) + ")"
    }
  }

  /**
   * The result is not rounded, so amounts in state can carry more than two decimals.
   */
  fun calculatePercentage(baseAmount: Double, percentage: Int) = (baseAmount * percentage) / 100.0
}

/*
 * Handles a tap on an offer's save button. It records an analytics click, calls the repository's
 * bookMarkOffer with the offer id, and reacts to the result on the main thread. The button state
 * is read at tap time and handed to a private observer, which picks the toast and the next state
 * from that snapshot. The subscription is bound to the given scope provider through AutoDispose.
 */
package com.welrotra.newsfeed.clickListeners

import android.view.View

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingAction
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.buttons.StyledButtonPresenter
import com.welrotra.core.util.rxjava.BaseCompletableObserver
import com.welrotra.feed.R
import com.welrotra.feedmodel.OffersStoryModel
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.offers.analytic.OffersPostTrackingParameters
import com.welrotra.styledbutton.StyledButtonStateType
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * This class is to create a payload for the corresponding analytics event along with bookmarking the offer and
 * updating the button status given the button state.
 */
class OfferSaveButtonClickListener(
  private val offersStory: OffersStoryModel,
  private val scopeProvider: ScopeProvider,
  private val feedRepository: FeedRepository,
  private val view: View,
  private val initSource: String,
  private val promoId: String?,
  private val tracking: Tracking,
  @set:JvmName("assignButtonPresenter") var buttonPresenter: StyledButtonPresenter?
) : View.OnClickListener {

  companion object {

    /**
     * This method creates a payload with the required parameters and tracks the click for the given action.
     */
    fun trackClick(
      story: OffersStoryModel,
      trackingAction: TrackingAction,
      initSource: String,
      promoId: String?,
      tracking: Tracking?
    ) {
      // A null tracker makes the call a no-op, so callers without analytics can still use it.
      if (tracking == null) {
        return
      }
      val metadata: HashMap<String, Any> = hashMapOf()
      // promo_id is added only when a promo id is given; otherwise the key is absent.
      promoId?.let {
        metadata["promo_id"] = promoId
      }
      metadata["scope"] = "offers"
      metadata["content_id"] = story.id
      metadata["source"] = initSource
      // Only the save-offer action carries extra_data with the claim count, and only this action
      // can report content_type post. For example, a save click from OFFERS_POST_DETAIL sends
      // post, while the same click from any other source sends the OFFER constant. Any other
      // action sends OFFER, whatever its source.
      if (trackingAction == StaticTrackingAction.OFFERS_SAVE_OFFER_CLICK) {
        val extraData: HashMap<String, Int> = hashMapOf()
        val numClaimed: Int = story.storyAttachment.trackingData.numClaimed
        extraData[OffersPostTrackingParameters.NUM_CLAIMED] = numClaimed
        metadata[OffersPostTrackingParameters.EXTRA_DATA] = extraData
        if (initSource == OffersPostTrackingParameters.OFFERS_POST_DETAIL) {
          metadata["content_type"] = "post"
        } else {
          metadata["content_type"] = OffersPostTrackingParameters.OFFER
        }
      } else {
        metadata["content_type"] = OffersPostTrackingParameters.OFFER
      }
      tracking.trackClick(trackingAction, metadata)
    }
  }

  /**
   * This replaces the presenter that the next click reads; a click that has already subscribed
   * keeps the presenter it captured. The property's setter is renamed with JvmName because it
   * would otherwise have the same JVM signature as this method.
   */
  fun setButtonPresenter(newPresenter: StyledButtonPresenter) {
    buttonPresenter = newPresenter
  }

  override fun onClick(v: View) {
    // The click is tracked before the request starts, so it is recorded whether or not bookmarking
    // succeeds.
    trackClick(offersStory, StaticTrackingAction.OFFERS_SAVE_OFFER_CLICK, initSource, promoId, tracking)
    // The outcome is judged against the state captured here. A null presenter gives a null state,
    // which both callbacks only log.
    feedRepository.bookMarkOffer(offersStory.id)
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
        .subscribe(OfferSaveSubscriber(
            view = view,
            currentButtonState = buttonPresenter?.getCurrentState(),
            styledButtonPresenter = buttonPresenter
        ))
  }

  /**
   * Completable observer that turns the captured state into a toast and, on success, into the
   * opposite button state.
   */
  private class OfferSaveSubscriber(
    private val view: View,
    private val currentButtonState: StyledButtonStateType?,
    private val styledButtonPresenter: StyledButtonPresenter?
  ) : BaseCompletableObserver() {

    private val logger: NDTimber.Tree = getLogger()

    override fun onError(e: Throwable) {
      // On failure the button is left unchanged; only the error text depends on which state the
      // tap started from.
      when (currentButtonState) {
        StyledButtonStateType.UNCLICKED -> {
          Toast(
              context = view.context,
              text = view.context.getText(R.string.offer_saved_error),
              type = Toast.ToastType.ERROR
          ).show()
        }
        StyledButtonStateType.ACTION_COMPLETE -> {
          Toast(
              context = view.context,
              text = view.context.getText(R.string.offer_unsaved_error),
              type = Toast.ToastType.ERROR
          ).show()
        }
        else -> logger.w("Invalid save button state")
      }
    }

    override fun onComplete() {
      when (currentButtonState) {
        StyledButtonStateType.UNCLICKED -> {
          Toast(
              context = view.context,
              text = view.context.getText(R.string.offer_saved),
              type = Toast.ToastType.INFO
          ).show()
          // With no presenter this step is skipped, but the toast above has already been shown.
          styledButtonPresenter?.apply {
            changeState(StyledButtonStateType.ACTION_COMPLETE)
            renderButton()
          }
        }
        StyledButtonStateType.ACTION_COMPLETE -> {
          Toast(
              context = view.context,
              text = view.context.getText(R.string.offer_unsaved),
              type = Toast.ToastType.INFO
          ).show()
          // A success from ACTION_COMPLETE moves the button back to UNCLICKED, so the next tap
          // reads it as a save again.
          styledButtonPresenter?.apply {
            changeState(StyledButtonStateType.UNCLICKED)
            renderButton()
          }
        }
        else -> logger.w("Invalid save button state")
      }
    }
  }
}

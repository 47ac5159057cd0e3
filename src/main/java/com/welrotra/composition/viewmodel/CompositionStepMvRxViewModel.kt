package com.welrotra.composition.viewmodel

import com.airbnb.mvrx.MvRxState
import com.welrotra.composition.tracking.CompositionTracking

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Base interface for composition step view models. Each has an MvRxState that defines its internal
 * state, including a needFinish flag which tells when to leave the composition.
 */
interface CompositionStepMvRxViewModel<T : CompositionStepMvRxViewModel.CompositionState> : CompositionStepViewModel {

  /**
   * T is bound to this state, so validateWithSubscriber hands the subscriber a value that carries
   * status and needFinish.
   */
  interface CompositionState : MvRxState {
    val status: CompositionStepViewModel.Status
    /**
     * When true, the composition should be left.
     */
    val needFinish: Boolean
  }

  override fun getTitle(): Int
  override fun getData(): Map<String, String>
  var tracking: CompositionTracking

  override fun trackView()

  fun resetState()

  override fun validate(): Single<CompositionStepViewModel.Status>

  /**
   * Exposes a way to directly observe state in order to do validation and finishing of the composer.
   */
  fun validateWithSubscriber(subscriber: (T) -> Unit): Disposable
}

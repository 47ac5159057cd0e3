/*
 * Sends typed search text through a debounced Rx pipeline that fetches matching businesses and
 * copies each result list into MvRx state. Input enters through fetchBusinessesForRecommendations.
 * The subject and pipeline are set up in init, so no input arrives before the pipeline exists. The
 * companion factory gets the repository from the recommendations component.
 */
package com.welrotra.recommendations.viewmodel

import android.annotation.SuppressLint

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.recommendations.dagger.RecommendationsComponent
import com.welrotra.recommendations.repository.SearchBusinessForRecommendationRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class SearchBusinessForRecommendationViewModel(
  initialState: SearchBusinessForRecommendationState,
  private val searchBusinessForRecommendationRepository: SearchBusinessForRecommendationRepository
) : MvRxViewModel<SearchBusinessForRecommendationState>(initialState) {

  /**
   * A PublishSubject does not replay, so queries emitted while nothing is subscribed are dropped.
   */
  private val querySubject = PublishSubject.create<String>()

  private val disposables = CompositeDisposable()

  init {
    configureSearch()
  }

  @SuppressLint("CheckResult")
  private fun configureSearch() {
    // If "ca" and then "cat" arrive within 200 ms, only "cat" goes through. " cat" after "cat"
    // trims to the same text and is dropped. switchMap drops results from an older request once a
    // newer query starts.
    disposables.add(querySubject
      .debounce(200, TimeUnit.MILLISECONDS)
      .distinctUntilChanged()
      .switchMap { query ->
        searchBusinessForRecommendationRepository.fetchBusinessesForRecommendation(query)
          .onErrorResumeNext(Observable.empty())
      }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { businesses ->
          setState {
            copy(businesses = businesses)
          }
        },
        { }
      ))
  }

  override fun onCleared() {
    super.onCleared()
    // Disposing here stops delivery of results to a ViewModel that has been cleared.
    disposables.dispose()
  }

  fun fetchBusinessesForRecommendations(input: String) {
    // Trimming lets distinctUntilChanged treat inputs that differ only by surrounding spaces as
    // the same query.
    querySubject.onNext(input.trim())
  }

  companion object :
    MvRxViewModelFactory<SearchBusinessForRecommendationViewModel, SearchBusinessForRecommendationState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: SearchBusinessForRecommendationState
    ): SearchBusinessForRecommendationViewModel {

      CoreInjectorProvider.injector()
      val recommendationsComponent = RecommendationsComponent.injector()

      return SearchBusinessForRecommendationViewModel(
        initialState = state,
        searchBusinessForRecommendationRepository =
        recommendationsComponent.searchBusinessForRecommendationRepository()
      )
    }
  }
}

/*
 * Keeps the user's topic subscription, moderation-activity and video autoplay settings for
 * observers. Each fetch or update method calls one of the three APIs, maps the GraphQL data into
 * list items or a flag, and pushes the result into one of three RxState holders as a side effect.
 * The returned Completable carries no value, so callers read results through the matching emit
 * method. Nothing reaches a holder until that Completable is subscribed, and updating a topic
 * subscription leaves the cached topic list unchanged.
 */
package com.welrotra.settings.feed

import com.welrotra.apollo.type.NgcSubscriptionState
import com.welrotra.apollo.type.NgcTopicType
import com.welrotra.core.rx.RxState
import com.welrotra.core.rx.mapPresent
import com.welrotra.gql.toModel
import io.reactivex.Completable
import io.reactivex.Observable

class SettingsRepository(
  private val ngcTopicPreferencesApi: NgcTopicPreferencesApi,
  private val showModerationActionsApi: ShowModerationActionsApi,
  private val videoPreferencesApi: VideoPreferencesApi
) {
  /**
   * Latest topic list; written only by fetchNgcTopicPreferences and read through emitPreferences.
   */
  private val rxState = RxState<List<NgcPreferencesListItem>>()
  /**
   * Latest moderation flag; written by both fetchShowModerationActions and
   * updateShowModerationActions.
   */
  private val rxShowModerationActionsState = RxState<Boolean>()
  /**
   * Latest autoplay options, rebuilt as a full list by both the fetch and the update.
   */
  private val rxVideoPreferencesState = RxState<List<VideoAutoplayOption>>()

  fun emitPreferences(): Observable<List<NgcPreferencesListItem>> {
    return rxState.asObservable()
      .mapPresent()
  }

  fun emitShowModerationActions(): Observable<Boolean> {
    return rxShowModerationActionsState.asObservable()
      .mapPresent()
  }

  fun emitVideoPreferencesState(): Observable<List<VideoAutoplayOption>> {
    return rxVideoPreferencesState.asObservable()
      .mapPresent()
  }

  fun fetchNgcTopicPreferences(): Completable {
    return ngcTopicPreferencesApi.fetchNgcTopicPreferences()
      .map {
        // Yields null, not an empty list, when any link of the me/user/fragment chain is missing.
        it.me
          ?.user
          ?.fragments
          ?.ngcTopicPreferencesFragment
          ?.ngcTopicPreferences
          ?.map { preference ->
            NgcPreferencesListItem(
              name = preference.name,
              type = preference.type,
              subscription = preference.subscription.state,
              image = preference.image.fragments.imageFragment.toModel()
            )
          }
      }
      .doOnNext { preferences ->
        rxState.onNext(preferences)
      }
      .ignoreElements()
  }

  /**
   * Sends the mutation only; rxState keeps its old list until fetchNgcTopicPreferences runs again.
   */
  fun updateNgcTopicPreference(topicType: NgcTopicType, subscriptionState: NgcSubscriptionState): Completable {
    return ngcTopicPreferencesApi.updateNgcTopicPreference(topicType, subscriptionState)
      .ignoreElements()
  }

  fun fetchShowModerationActions(): Completable {
    return showModerationActionsApi
      .fetchShowModerationActions()
      .map {
        // A missing viewer, user or fragment reads as false, so observers still get a value.
        it
          .me
          ?.user
          ?.fragments
          ?.showModerationActionsFragment
          ?.showModerationActions
          ?: false
      }
      .doOnNext { showModerationActions ->
        rxShowModerationActionsState.onNext(showModerationActions)
      }
      .ignoreElements()
  }

  fun updateShowModerationActions(show: Boolean): Completable {
    return showModerationActionsApi
      .updateShowModerationActions(show)
      .doOnNext {
        // Stores the flag the server returns after the mutation, not the requested show value.
        rxShowModerationActionsState.onNext(it.updateShowModerationActions.user.showModerationActions)
      }
      .ignoreElements()
  }

  /**
   * Marks each available option selected when its name equals the selected option's name; for
   * example, options off and wifi with wifi selected give [off=false, wifi=true].
   */
  fun fetchVideoAutoplayPreferences(): Completable {
    return videoPreferencesApi
      .fetchVideoPreferences()
      .map { data ->
        // selected autoplay option
        val selectOptionName = data
          .me
          ?.user
          ?.fragments
          ?.videoPreferencesFragment
          ?.videoPreferences
          ?.selectedAutoplayOption
          ?.fragments
          ?.videoAutoplayOptionFragment
          ?.name

        // available autoplay options
        data
          .me
          ?.user
          ?.fragments
          ?.videoPreferencesFragment
          ?.videoPreferences
          ?.availableAutoplayOptions
          ?.map { option ->
            val optionName = option.fragments.videoAutoplayOptionFragment.name
            val optionDisplayName = option.fragments.videoAutoplayOptionFragment.displayName

            VideoAutoplayOption(
              name = optionName,
              displayName = optionDisplayName,
              selected = selectOptionName == optionName
            )
          }
        }
       .doOnNext { preferences ->
         rxVideoPreferencesState.onNext(preferences)
       }
      .ignoreElements()
  }

  /**
   * Rebuilds the list from the mutation response with the same name-matching rule as the fetch,
   * reading non-null fields throughout.
   */
  fun updateVideoAutoplayPreferences(option: String): Completable {
    return videoPreferencesApi
      .updateVideoAutoplayPreference(option)
      .map { data ->
        // selected autoplay option
        val selectOptionName = data
          .updateVideoAutoplayPreference
          .videoPreferences
          .selectedAutoplayOption
          .fragments
          .videoAutoplayOptionFragment
          .name

        // available autoplay options
        data
          .updateVideoAutoplayPreference
          .videoPreferences
          .availableAutoplayOptions
          .map { option ->
            val optionName = option.fragments.videoAutoplayOptionFragment.name
            val optionDisplayName = option.fragments.videoAutoplayOptionFragment.displayName

            VideoAutoplayOption(
              name = optionName,
              displayName = optionDisplayName,
              selected = selectOptionName == optionName
            )
          }
      }
      .doOnNext {
        // Replaces the whole cached list, so observers see the server's new selection without a
        // refetch.
        rxVideoPreferencesState.onNext(it)
      }
      .ignoreElements()
  }
}

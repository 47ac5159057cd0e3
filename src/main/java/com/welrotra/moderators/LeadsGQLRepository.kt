/*
 * Exposes the welcome-message GraphQL calls as RxJava results: queries become a Single of an app
 * model built with toModel, mutations become a Completable, and all network work goes through
 * LeadsGraphQLClient.
 */
package com.welrotra.moderators

import com.welrotra.base.dagger.GQLReposScope
import com.welrotra.gql.toModel
import com.welrotra.leads.model.WelcomeMessageScreenModel
import com.welrotra.leads.model.WelcomeMessageScreenStateInputModel
import com.welrotra.leads.model.WelcomeMessageToChatModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Repository to fetch welcome message settings info.
 */
@GQLReposScope
class LeadsGQLRepository(private val gqlClient: LeadsGraphQLClient) {

    /**
     * singleOrError makes the Single fail if the client stream completes without an item or emits
     * more than one.
     */
    fun fetchWelcomeMessageScreen(
        trySuggestion: Boolean?,
        currentState: WelcomeMessageScreenStateInputModel?
    ): Single<WelcomeMessageScreenModel> =
        gqlClient.fetchWelcomeMessageScreen(trySuggestion, currentState).map { it.toModel() }.singleOrError()

    /**
     * ignoreElements drops the mutation payload, so callers see only completion or failure.
     */
    fun updateWelcomeMessage(subject: String?, body: String?, autoFill: Boolean?): Completable =
        gqlClient.updateWelcomeMessage(subject, body, autoFill).ignoreElements()

    fun updateWelcomeMessageIntroSeen(): Completable = gqlClient.updateWelcomeMessageIntroSeen().ignoreElements()

    fun fetchWelcomeMessageToChat(recipientId: Int): Single<WelcomeMessageToChatModel?> =
        gqlClient.fetchWelcomeMessageToChat(recipientId).map { it.toModel() }.singleOrError()

    /**
     * The delay is in milliseconds on the computation scheduler; only completion or error reaches
     * the caller, never the text.
     */
    fun emitTextWithDebounce(text: String, delay: Long = 500L): Completable =
        Observable.just(text).debounce(delay, TimeUnit.MILLISECONDS, Schedulers.computation()).ignoreElements()
}

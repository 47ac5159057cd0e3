/*
 * Fires promo-related requests (impression tracking, blacklisting, hiding the first feed carousel)
 * and subscribes to each immediately. Success is ignored and failures are only logged with the
 * active profile id, so callers receive neither a result nor an error.
 */
package com.welrotra.promos.repository

import com.apollographql.apollo.ApolloClient
import com.welrotra.api.common.AuthStore
import com.welrotra.api.common.logger
import com.welrotra.apollo.HideFirstFeedCarouselMutation
import com.welrotra.network.graphql.toCompletable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

class PromoRepository(
  private val promoApi: PromoApi,
  private val authStore: AuthStore,
  private val apolloClient: ApolloClient
) {

  fun trackImpression(promoId: String, impressionTicket: String) {
    // Each call sends exactly one ticket wrapped in a one-element list.
    promoApi.trackImpression(ImpressionParams(listOf(impressionTicket)))
        .subscribe(Functions.EMPTY_ACTION, Consumer { e ->
          logger.e(e, "Failed to track impression for promo $promoId - User ID: ${authStore.activeProfileId}")
        })
  }

  fun blacklistPromo(promoId: String) {
    promoApi.blacklistPromo(promoId)
        .subscribe(Functions.EMPTY_ACTION, Consumer { e ->
          logger.e(e, "Failed to blacklist promo $promoId - User ID: ${authStore.activeProfileId}")
        })
  }

  fun hideFirstFeedCarousel() {
    // Goes through GraphQL via Apollo instead of promoApi, turned into a Completable so it follows
    // the same subscribe-and-log pattern.
    apolloClient.mutate(
        HideFirstFeedCarouselMutation()
    ).toCompletable()
        .subscribe(Action { }, Consumer { e ->
          logger.e(e, "Failed to hide first feed carousel - User ID: ${authStore.activeProfileId}")
        })
  }
}

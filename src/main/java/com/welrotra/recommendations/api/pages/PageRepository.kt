package com.welrotra.recommendations.api.pages

import com.welrotra.base.dagger.FeedScope
import com.welrotra.business.RecommendationSource
import com.welrotra.core.rx.Optional
import com.welrotra.core.rx.Present
import com.welrotra.recommendations.analytic.TrackType
import com.welrotra.recommendations.api.BusinessApi
import com.welrotra.recommendations.model.Page

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * Operations against Pages and some basic caching of Page updates from the server
 */
@FeedScope
class PageRepository(
    private val businessApi: BusinessApi
) {

    // Used to provide the same data stream when a second page load request is made for a given page
    private inner class EntryForPage {
        // keep around the latest state so that a failed update can fall back to it
        val behaviorSubject = BehaviorSubject.create<Page>()

        // may be accessed from multiple threads, so use toSerialized
        val serializedSubject: Subject<Page> = behaviorSubject.toSerialized()
    }

    // cached page entries, keyed by page id and by slug
    private val pageEntriesByPageId = mutableMapOf<String, EntryForPage>()
    /**
     * After a slug is canonicalized, the same entry object is reachable from both maps.
     */
    private val pageEntriesBySlug = mutableMapOf<String, EntryForPage>()

    // need to keep track of the map if we want to be able to flip slugs to page ids
    private val nonCanonicalToCanonicalIdentifers = mutableMapOf<PageUrlIdentifier, PageUrlIdentifier>()

    /**
     * The support and follow codes are the strings the support endpoint expects. The
     * recommendation source code is sent only for customer activation stories.
     */
    companion object {
        private const val SUPPORT_OR_FOLLOW_AFFIRMATIVE = "1"
        private const val SUPPORT_OR_FOLLOW_NEGATIVE = "2"
        private const val SPONSORED_POST_RECOMMENDATION_SOURCE = "12"
    }

    fun createRecommendationPost(
        pageUrlIdentifier: PageUrlIdentifier,
        postBody: String,
        shareWithOwner: Boolean,
        topicId: Long?,
        positiveSentiment: Boolean,
        isCustomerActivationStory: Boolean
    ): Completable {
        // Fails before any request when given only a slug. The endpoint must be called with the
        // numeric page id.
        if (!pageUrlIdentifier.isCanonical) {
            throw IllegalStateException("Requires using knowing the Page's ID, not just the slug!")
        }

        val nonPositiveSentiment = !positiveSentiment

        // Null arguments are omitted from the form. A blank body is not sent, and sentiment is
        // sent as "true" only when it is not positive.
        return businessApi.createRecommendation(
            pageUrlIdentifier.toString(),
            if (postBody.isNotBlank()) postBody else null,
            if (shareWithOwner) "yes_please" else null,
            topicId?.toString(),
            if (nonPositiveSentiment) "$nonPositiveSentiment" else null,
            if (isCustomerActivationStory) SPONSORED_POST_RECOMMENDATION_SOURCE else null,
            if (isCustomerActivationStory) TrackType.SPONSORED_POST_RECOMMEND.value else null
        )
    }

    /**
     * Recommending also turns follow on. The source enum's value is sent as its string form.
     */
    fun createRecommendation(
        pageUrlIdentifier: PageUrlIdentifier,
        source: RecommendationSource
    ): Observable<Page> = updateSupportAndFollowPage(pageUrlIdentifier, true, true, source.value.toString())

    /**
     * Clears both support and follow and sends no source.
     */
    fun deleteRecommendation(pageUrlIdentifier: PageUrlIdentifier): Observable<Page> {
        return updateSupportAndFollowPage(pageUrlIdentifier, false, false, null)
    }

    fun updateSupportAndFollowPage(
        originalPageIdentifer: PageUrlIdentifier,
        support: Boolean,
        follow: Boolean,
        source: String?
    ): Observable<Page> {
        // Throws IllegalStateException for a slug whose page has not yet been fetched and mapped
        // to an id.
        val identifier = findCanonicalIdentifer(originalPageIdentifer)!!

        val page = businessApi.updateSupportAndFollowPage(
            identifier.toString(),
            if (support) SUPPORT_OR_FOLLOW_AFFIRMATIVE else SUPPORT_OR_FOLLOW_NEGATIVE,
            if (!follow) SUPPORT_OR_FOLLOW_NEGATIVE else SUPPORT_OR_FOLLOW_AFFIRMATIVE,
            source
        ).map { it.page!! }.cache()

        // The response, or the last cached page on failure, is pushed into every cached entry for
        // this page.
        onErrorProxyOriginalPageToUpdatesObservable(identifier, page.map { Present(it) })

        return page
    }

    private fun onErrorProxyOriginalPageToUpdatesObservable(
        pageUrlIdentifier: PageUrlIdentifier,
        pageObservable: Observable<Optional<Page>>
    ) {
        // Captured before the request, so a failed update republishes the state from before the
        // update. It may be empty for a newly created entry.
        val latestPageValue = findOrCreateEntry(pageUrlIdentifier)!!.behaviorSubject.value

        pageObservable
            .onErrorResumeNext(Observable.just(Optional(latestPageValue)))
            .subscribe(ProxyToUpdatesStreamSubscriber(pageUrlIdentifier))
    }

    /**
     * Returns a set, so an entry reachable by both id and slug gets each update once.
     */
    private fun findEntriesWithSideEffectOfCanonicalizing(
        pageUrlIdentifier: PageUrlIdentifier,
        page: Page
    ): Set<EntryForPage> {
        // capture both the populated slug and pageid cache values before the side effects of caching
        // canonicalized pageids with the new observable from those requests
        val entries = findEntries(page.id.toString(), page.urlSlug.orEmpty())

        // now apply any side-effects of canonicalizing the identifiers
        if (!pageUrlIdentifier.isCanonical) {
            canonicalizeSlugBasedEntry(pageUrlIdentifier, page.id)
        }

        return entries
    }

    /**
     * An existing id entry wins. The slug entry is then neither linked nor recorded, so later
     * calls with this slug still need the fetch step. Throws if no entry exists for the slug.
     */
    private fun canonicalizeSlugBasedEntry(slugBasedIdentifier: PageUrlIdentifier, pageId: Long) {
        val entry = pageEntriesBySlug[slugBasedIdentifier.toString()]

        // Linking both maps to one entry makes later id-based updates reach observers of the slug.
        if (!pageEntriesByPageId.containsKey(pageId.toString())) {
            pageEntriesByPageId[pageId.toString()] = entry!!
            nonCanonicalToCanonicalIdentifers[slugBasedIdentifier] = PageUrlIdentifier(pageId)
        }
    }

    /**
     * Either lookup may miss, so the result can be empty, and then the update is dropped.
     */
    private fun findEntries(pageId: String, slug: String): Set<EntryForPage> {
        val entries = mutableSetOf<EntryForPage>()

        if (pageEntriesByPageId.containsKey(pageId)) {
            entries.add(pageEntriesByPageId[pageId]!!)
        }

        if (pageEntriesBySlug.containsKey(slug)) {
            entries.add(pageEntriesBySlug[slug]!!)
        }

        return entries.toSet()
    }

    /**
     * Canonical identifiers pass through unchanged. A slug resolves only after
     * canonicalizeSlugBasedEntry has recorded it.
     */
    private fun findCanonicalIdentifer(possiblyCanonicalIdentifier: PageUrlIdentifier): PageUrlIdentifier? {
        if (possiblyCanonicalIdentifier.isCanonical) {
            return possiblyCanonicalIdentifier
        } else {
            if (!nonCanonicalToCanonicalIdentifers.containsKey(possiblyCanonicalIdentifier)) {
                throw IllegalStateException(
                    "We only have a slug and have not yet fetched the Page to determine its ID"
                )
            } else {
                return nonCanonicalToCanonicalIdentifers[possiblyCanonicalIdentifier]
            }
        }
    }

    /**
     * Never returns null. A miss creates and stores an empty entry under the identifier's own kind
     * of key.
     */
    private fun findOrCreateEntry(identifer: PageUrlIdentifier): EntryForPage? {
        if (identifer.isCanonical) {
            if (pageEntriesByPageId.containsKey(identifer.toString())) {
                return pageEntriesByPageId[identifer.toString()]
            } else {
                val newEntry = EntryForPage()
                pageEntriesByPageId[identifer.toString()] = newEntry
                return newEntry
            }
        } else {
            if (pageEntriesBySlug.containsKey(identifer.toString())) {
                return pageEntriesBySlug[identifer.toString()]
            } else {
                val newEntry = EntryForPage()
                pageEntriesBySlug[identifer.toString()] = newEntry
                return newEntry
            }
        }
    }

    // side effect of this subscriber is to update all possible caches of a single page response model
    inner class ProxyToUpdatesStreamSubscriber(
        private val pageUrlIdentifier: PageUrlIdentifier
    ) : DisposableObserver<Optional<Page>>() {
        override fun onNext(page: Optional<Page>) {
            // Values that are not Present, such as a fallback with nothing cached, are dropped.
            if (page is Present) {
                val pageEntries = findEntriesWithSideEffectOfCanonicalizing(pageUrlIdentifier, page.value!!)
                // A null value returns from onNext without emitting to any entry.
                pageEntries.forEach { pageEntry -> pageEntry.serializedSubject.onNext(page.value ?: return) }
            }

            // note: onError proxying is done from the original request that returned an
            // error that caused us to subscribe, so no need to handle it twice here
        }

        /**
         * Each subscriber serves one request, so it is released once that request finishes.
         */
        override fun onComplete() {
            dispose()
        }

        /**
         * After onError the entry's subject is terminated and emits no further pages.
         */
        override fun onError(e: Throwable) {
            // forward the error to the entry's stream
            val entry = findOrCreateEntry(pageUrlIdentifier)!!
            entry.serializedSubject.onError(e)
            dispose()
        }
    }
}

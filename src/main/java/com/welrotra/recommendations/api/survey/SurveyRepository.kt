package com.welrotra.recommendations.api.survey

import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.store.ContentStore

import io.reactivex.schedulers.Schedulers

/**
 * Holds whether the favourites survey badge shows: the server says whether a survey is open, and
 * the badge stays until the current user has seen it once.
 */
class SurveyRepository(
    surveyApi: SurveyApi,
    private val preferenceStore: PreferenceStore,
    private val contentStore: ContentStore
) {
    @Volatile
    private var surveyOpen = false

    init {
        surveyApi.showBadge()
            .subscribeOn(Schedulers.io())
            .subscribe({ surveyOpen = it.show }, { surveyOpen = false })
    }

    fun shouldShowSurveyBadges(): Boolean =
        surveyOpen && !preferenceStore.getBoolean(SURVEY_BADGE_SEEN, currentUserId())

    fun markSurveyBadgeAsSeen() {
        preferenceStore.putBoolean(SURVEY_BADGE_SEEN, true, currentUserId()).commit()
    }

    private fun currentUserId(): Long? = contentStore.getCurrentUserSession()?.id

    companion object {
        private const val SURVEY_BADGE_SEEN = "SURVEY_BADGE_SEEN"
    }
}

package com.welrotra.registration.repository

import com.welrotra.registration.model.LanguageParams
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PATCH

interface UpdateLanguageApi {

    /**
     * Saves the language picked during sign-up on the new user's profile.
     */
    @PATCH("/mobile/v1/current_user/language")
    fun updateUserProfileLanguage(@Body body: LanguageParams): Completable
}

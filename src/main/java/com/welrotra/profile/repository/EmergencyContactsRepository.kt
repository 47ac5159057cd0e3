/*
 * Loads a user's emergency contacts, keeps the latest successful result in memory, and opens an
 * emergency chat with a subject and body. getContacts reads that stored value synchronously, so it
 * returns the placeholder until a fetch has succeeded.
 */
package com.welrotra.profile.repository

import com.welrotra.base.dagger.FeatureScope
import com.welrotra.chat.ChatSummary
import com.welrotra.core.rx.NonNullRxState
import com.welrotra.model.user.CreateEmergencyChatParams
import com.welrotra.model.user.EmergencyContacts
import com.welrotra.model.user.EmergencyContactsApi
import io.reactivex.Single

@FeatureScope
class EmergencyContactsRepository(private val emergencyContactsApi: EmergencyContactsApi) {
    /**
     * Starts from a placeholder with an empty contact list, so get() always has a non-null value.
     */
    private val cache: NonNullRxState<EmergencyContacts> = NonNullRxState(EmergencyContacts(0, "", listOf()))

    fun fetch(id: String): Single<EmergencyContacts> =
        emergencyContactsApi.getEmergencyContacts(id)
            .doOnSuccess { cache.onNext(it) }

    fun createChat(id: String, subject: String, body: String): Single<ChatSummary> =
        emergencyContactsApi.createChat(id, CreateEmergencyChatParams(subject, body))

    fun getContacts(): EmergencyContacts = cache.get()
}

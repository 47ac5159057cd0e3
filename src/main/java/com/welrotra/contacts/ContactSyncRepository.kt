/*
 * Keeps the contact-sync screen state and talks to the server to fill it. syncContacts reads
 * device contacts on the IO scheduler, uploads a capped batch with a GraphQL mutation and
 * publishes the resulting pages. If the upload fails, it publishes pages built from local contacts
 * instead. Every full update is written to two RxState holders: rxState is what the UI observes,
 * and initialResult keeps the unfiltered pages so that searches always filter from the complete
 * list. Page navigation, search mode, invites and NUX status act on those same states or call
 * their own APIs.
 */
package com.welrotra.contacts

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.api.common.RequestHeaderManager
import com.welrotra.api.common.logger
import com.welrotra.apollo.ContactSyncInterstitialQuery
import com.welrotra.apollo.SyncContactsMutation
import com.welrotra.apollo.type.NUXName
import com.welrotra.apollo.type.SyncContactUploadsInput
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.contacts.api.EmailInvitationApi
import com.welrotra.contacts.datasource.ContactsDataSource
import com.welrotra.contacts.model.ContactListItem
import com.welrotra.contacts.model.ContactModel
import com.welrotra.contacts.model.ContactSyncModel
import com.welrotra.contacts.model.ContactSyncPages
import com.welrotra.contacts.util.UI_TRANSITION_DELAY_IN_MS
import com.welrotra.contacts.util.contactSyncLogger
import com.welrotra.contacts.util.toModel
import com.welrotra.contacts.util.toNuxContent
import com.welrotra.contacts.worker.BackgroundSyncWorker
import com.welrotra.contacts_upload.R
import com.welrotra.core.rx.RxState
import com.welrotra.core.rx.mapPresent
import com.welrotra.network.ApiConstants
import com.welrotra.network.graphql.toObservable
import com.welrotra.network.graphql.toSingle
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.settings.privacy.PrivacySettingsApi
import com.welrotra.store.ContentStore
import com.welrotra.util.StringUtil
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/** This is the data repo that fetches and update Contact states to the UI. */
@Suppress("LongParameterList", "LargeClass")
class ContactSyncRepository
constructor(
  requestHeaderManager: Lazy<RequestHeaderManager>,
  contentStore: ContentStore,
  private val appConfigurationStore: AppConfigurationStore,
  private val launchControlStore: LaunchControlStore,
  private val contactsDataSource: ContactsDataSource,
  private val context: Context,
  private val api: ApolloClient,
  private val emailApi: EmailInvitationApi,
  private val nuxNameRepository: NuxNameRepository,
  private val privacySettingsApi: PrivacySettingsApi
) {
  // Read once at construction, so a session change later does not update it; when null, invites
  // carry an empty default message.
  private val smsInviteUrl = contentStore.currentUserSession?.smsInvitationLinkUrl

  // The lazy header manager is resolved here, when the repository is created.
  private val deviceId = requestHeaderManager.get().deviceId

  private val backgroundSyncEnabled: Boolean
    get() = appConfigurationStore.isBackgroundContactSyncEnabled

  private val contactStitchingEnabled: Boolean
    get() = launchControlStore.isLocalContactStitchingEnabled()

  private val logAllDataOnError: Boolean
    get() = launchControlStore.getLogAllDataForContactSyncError()

  private val nuxName: NUXName
    get() = NUXName.CONTACT_SYNC_INTERSTITIAL

  // Backs emitContacts, and performSearch replaces its pages with filtered copies.
  private val rxState = RxState<ContactSyncModel>()

  // Holds the last full result; only updateData and mutateBothStates write it, so search never
  // narrows it.
  private val initialResult = RxState<ContactSyncModel>()

  // Called after each foreground sync completes; returns without scheduling when the configuration
  // flag is off.
  private fun enableBackgroundSync() {
    if (!backgroundSyncEnabled) {
      return
    }
    val constraints =
      Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresBatteryNotLow(true)
        .build()

    // Runs every 7 days, starting at least 30 minutes after scheduling, with exponential retries
    // that start at 10 minutes.
    val request =
      PeriodicWorkRequest.Builder(BackgroundSyncWorker::class.java, 7, TimeUnit.DAYS)
        .setConstraints(constraints)
        .setInitialDelay(30, TimeUnit.MINUTES)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES)
        .build()
    // REPLACE under one fixed name means each successful sync reschedules the single background
    // job rather than adding another.
    WorkManager.getInstance(context)
      .enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE, request)
  }

  // Fire-and-forget: the result is not returned to callers, and failures are only logged.
  private fun sendEmailInvite(emailAddresses: List<String>, emailInvitationBody: String) {
    emailApi
      .sendEmailInvitation(
        emailAddresses,
        emailInvitationBody,
        ApiConstants.CreateSourceInvitationType.DIRECT_EMAIL.id,
        ApiConstants.InvitationEntryPoint.CONTACT_SYNC.id
      )
      .subscribe(Functions.EMPTY_ACTION) { logger.e(it, "Failed to send email invite via contact sync") }
  }

  fun emitContacts(): Observable<ContactSyncModel> = rxState.asObservable().mapPresent()

  fun checkContactSyncSetting(): Observable<Boolean> = privacySettingsApi.fetchSettings().map { it.syncContactsEnabled }

  // Publishes each server or fallback result to both states, then schedules background sync only
  // after the stream completes without error.
  fun syncContacts(foregroundSyncMaxLimit: Int?, fromInterstitial: Boolean): Completable =
    queryContactsAndSyncWithServer(false, fromInterstitial, foregroundSyncMaxLimit)
      .doOnNext { updateData(it) }
      .doOnComplete { enableBackgroundSync() }
      .ignoreElements()

  fun queryContactsAndSyncWithServer(
    isBackgroundSync: Boolean,
    fromInterstitial: Boolean,
    uploadBatchSize: Int?
  ): Observable<ContactSyncModel> =
    contactsDataSource
      .queryContacts()
      .subscribeOn(Schedulers.io())
      .flatMap {
        // Background sync uploads every contact; otherwise the caller's limit or 400 applies, e.g.
        // 1000 contacts with a null limit uploads the first 400.
        val uploadMaxLimit =
          if (isBackgroundSync) it.size else uploadBatchSize ?: DEFAULT_UPLOAD_BATCH_SIZE
        uploadContactsToServer(it, fromInterstitial, uploadMaxLimit, isBackgroundSync)
      }

  // Advances one page after the UI delay; if nothing has been published yet, it emits an empty
  // state instead.
  fun updatePageIndex(): Completable =
    Completable.complete()
      // A delay is added to have a smooth transition when data changes.
      .delay(UI_TRANSITION_DELAY_IN_MS, TimeUnit.MILLISECONDS)
      .doOnComplete {
        if (rxState.isInitialized()) {
          mutateBothStates { state ->
            val newPageIndex = state.currentPageIndex + 1
            // shouldFinish is set once the index passes the last page, e.g. 3 pages and index 2
            // gives 3 > 2; with no pages, index 0 already finishes.
            state.copy(
              currentPageIndex = newPageIndex,
              shouldFinish = newPageIndex > (state.pages.size - 1)
            )
          }
        } else {
          rxState.onNext(ContactSyncModel.emptyState())
        }
      }

  fun updateContactSyncSetting(): Completable =
    privacySettingsApi.updateSettings("sync_address_book_contacts", true)

  fun markNuxAsSeen() {
    nuxNameRepository.markNuxSeen(nuxName)
  }

  fun markNuxAsComplete(): Completable = nuxNameRepository.markNuxComplete(nuxName)

  // The delay lets the UI transition before the invite is sent; contacts without an email send
  // nothing.
  fun updateInviteSent(contact: ContactListItem.UserContactModel): Completable =
    Completable.complete()
      // A delay is added to have a smooth transition when data changes.
      .delay(UI_TRANSITION_DELAY_IN_MS, TimeUnit.MILLISECONDS)
      .doOnComplete {
        contact.email?.let {
          // The email field may hold several addresses, which are split into a list; a missing
          // message body becomes an empty string.
          sendEmailInvite(
            emailAddresses = StringUtil.getEmailAddressesList(it),
            emailInvitationBody = contact.messageBody ?: ""
          )
        }
      }

  // Clears both states, so observers of emitContacts see no value until the next update.
  fun reset() {
    updateData(null)
  }

  // Only the current page can be in search mode; every other page is forced out of it, in both
  // states.
  fun toggleSearchMode(isEnabled: Boolean) {
    mutateBothStates { state ->
      state.copy(
        pages =
          state.pages.map { page ->
            if (page.id == state.getCurrentPage()?.id) {
              page.copy(isSearchMode = isEnabled)
            } else {
              page.copy(isSearchMode = false)
            }
          }
      )
    }
  }

  // Takes content from the first contact-sync interstitial NUX state; when any step is missing, an
  // empty state is published so the UI still receives a value.
  fun fetchNuxContent(): Completable =
    api
      .query(ContactSyncInterstitialQuery())
      .toSingle()
      .map {
        val nuxContent =
          it.me
            ?.user
            ?.fragments
            ?.nuxStatesFragment
            ?.nuxStates
            ?.mapNotNull { state -> state.asContactSyncInterstitialNUXState }
            ?.firstOrNull()
            ?.content
            ?.contacts
            ?.fragments
            ?.contactsFragment
            ?.toNuxContent()
        updateData(nuxContent ?: ContactSyncModel.emptyState())
      }
      .ignoreElement()

  // Sets both states together so that later searches filter from the same data the UI shows.
  private fun updateData(data: ContactSyncModel?) {
    rxState.onNext(data)
    initialResult.onNext(data)
  }

  // Applies the same change to both states, keeping page index and search mode aligned between the
  // shown and the unfiltered copy.
  private fun mutateBothStates(mutateOperation: (ContactSyncModel) -> ContactSyncModel) {
    rxState.mutate(mutateOperation)
    initialResult.mutate(mutateOperation)
  }

  // Waits 200 ms, then rebuilds only rxState from initialResult, so clearing the query restores
  // the full list.
  fun performSearch(query: String): Completable =
    Observable.just(query)
      .delay(200, TimeUnit.MILLISECONDS)
      .doOnNext { query -> rxState.mutate { it.copy(pages = getFilteredList(query)) } }
      .ignoreElements()

  // Pages not in search mode are returned unchanged; with no stored result the list is empty.
  private fun getFilteredList(query: String): List<ContactSyncPages> {
    // The query is matched literally, case-insensitively, anywhere in the contact name.
    val regex = Regex("^(?=.*${Regex.escape(query)}).+", RegexOption.IGNORE_CASE)
    // The pattern requires a non-empty name containing the escaped query, e.g. "ann" matches
    // "Joanna" but not an empty name.
    return initialResult.currentValue?.pages?.map { contactSyncPages ->
      if (contactSyncPages.isSearchMode) {
        contactSyncPages.copy(
          contacts =
            contactSyncPages.contacts.filter {
              // Section titles are kept only for an empty query, so a filtered list shows matching
              // contacts without headers.
              when (it) {
                is ContactListItem.SectionTitle -> query.isEmpty()
                is ContactListItem.UserContactModel ->
                  query.isEmpty() || regex.matches(it.name.text ?: "")
              }
            }
        )
      } else {
        contactSyncPages
      }
    } ?: emptyList()
  }

  // The full contact list is passed to both the page builder and the fallback, while only the
  // first uploadMaxLimit contacts are sent.
  private fun uploadContactsToServer(
    contacts: List<ContactModel>,
    fromInterstitial: Boolean,
    uploadMaxLimit: Int,
    isBackgroundSync: Boolean
  ): Observable<ContactSyncModel> {
    // Fills the invite link into the localized message template.
    val defaultInviteMessage =
      smsInviteUrl?.let {
        String.format(context.getString(R.string.text_invitation_message), it)
      } ?: ""
    return api
      .mutate(
        SyncContactsMutation(
          SyncContactUploadsInput(
            contacts.take(uploadMaxLimit).toModel(deviceId),
            Input.fromNullable(fromInterstitial),
            Input.optional(isBackgroundSync)
          )
        )
      )
      .toObservable()
      .map {
        // Builds pages from the server response, using contact stitching and the error-logging
        // flag as they are when the response arrives.
        it.syncContactUploadsMutation
          .contacts
          ?.fragments
          ?.contactsFragment
          ?.let { contactsFragment ->
            contactsFragment.toModel(
              pages =
                contactsFragment.pages.toModel(
                  contactStitchingEnabled,
                  R.string.all_contacts_section_title,
                  R.string.other_contacts_section_title,
                  contacts,
                  fromInterstitial,
                  R.string.invite,
                  R.string.invite_sent_title,
                  defaultInviteMessage,
                  { resourceId -> context.getString(resourceId) },
                  logAllDataOnError
                )
            )
          }
      }
      .onErrorReturn {
        // Log the error and fall back to the local contacts.
        contactSyncLogger.e(it, "Error in ${this::class.java.simpleName}")
        // The error is turned into a normal emission, so syncContacts still completes and
        // schedules background sync.
        contactsDataSource.getLocalContacts(
          contacts,
          fromInterstitial,
          defaultInviteMessage,
          logAllDataOnError
        )
      }
  }

  // TAG names the unique periodic work and must stay constant for REPLACE to find the earlier job.
  private companion object {
    private const val TAG = "ContactSyncBackgroundTask"
    private const val DEFAULT_UPLOAD_BATCH_SIZE = 400
  }
}

/*
 * Hosts the multi-step flow for posting a crime and safety report, choosing its steps from the
 * flow type passed in the launching intent. Submission runs from onClickComplete through
 * createPost: the message is turned into a smart link first, then the post is sent through
 * compositionRepository. A success either opens a private message to an agency or returns the new
 * post's share data as the activity result. A server edit suggestion shows the reminder, whose
 * publish or failure callbacks resubmit from crimeBundle. The flow bundle and
 * contentBeforeReminder carry state between these steps.
 */
package com.welrotra.composition.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welrotra.activity.AbstractFlowActivity
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.blocks.alerts.Toast
import com.welrotra.chat.Participant
import com.welrotra.chat.repository.ChatCollectionRepository
import com.welrotra.composition.R
import com.welrotra.composition.api.CrimeAndSafetyApi
import com.welrotra.composition.fragment.CrimeAndSafetyAudienceFragment
import com.welrotra.composition.fragment.CrimeAndSafetyDescriptionsFragment
import com.welrotra.composition.interfaces.CrimeAndSafetyBundleActions
import com.welrotra.composition.model.CompositionRepository
import com.welrotra.composition.model.CrimeAndSafetyBodyParams
import com.welrotra.composition.model.CrimeAndSafetyConfig
import com.welrotra.composition.model.CrimeCreatePostParams
import com.welrotra.composition.model.CrimePrivateMessageParams
import com.welrotra.composition.subscriber.PrivateMessageCreatedSubscriber
import com.welrotra.config.AppConfigurationStore
import com.welrotra.contentCreation.shared.utils.getUploadedMediaPaths
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.EditSuggestionErrorModel
import com.welrotra.feedmodel.MutationErrorModel
import com.welrotra.feedmodel.SchematizedResponse
import com.welrotra.fragment.IFlowFragment
import com.welrotra.geotagging.GeoTagPickerLocationCache
import com.welrotra.media.MediaAttachmentModel
import com.welrotra.media.MediaPath
import com.welrotra.post.PostApi
import com.welrotra.post.PostParams
import com.welrotra.post.PostUtils
import com.welrotra.reminder.ContentBeforeReminder
import com.welrotra.reminder.ContentType
import com.welrotra.reminderpresenter.ReminderPresenter
import com.welrotra.reminderpresenter.utils.verifyContentUpdated
import com.welrotra.timber.getLogger
import com.welrotra.store.ContentStore
import com.uber.autodispose.autoDispose
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Wrapper activity for Crime and Safety tips.
 */
class CrimeAndSafetyTipsActivity : AbstractFlowActivity(), CrimeAndSafetyBundleActions {
    private val disposable = CompositeDisposable()

    /**
     * Set once from the intent in onCreate; it decides both the fragment list and whether the
     * extra tips click is tracked.
     */
    private var crimeFlowType: CreateCrimeAndSafetyActivity.CrimeFlowType? = null

    lateinit var appConfigurationStore: AppConfigurationStore
    lateinit var authStore: AuthStore
    lateinit var chatCollectionRepository: ChatCollectionRepository
    lateinit var compositionRepository: CompositionRepository
    lateinit var contentStore: ContentStore
    lateinit var geoTagPickerLocationCache: GeoTagPickerLocationCache
    lateinit var postApi: PostApi
    lateinit var tracking: Tracking
    lateinit var crimeAndSafetyApi: CrimeAndSafetyApi
    lateinit var reminderPresenter: ReminderPresenter
    private var contentBeforeReminder: ContentBeforeReminder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.apply {
            // The launching intent must carry this extra, because a missing value makes the
            // non-null cast throw.
            crimeFlowType = getSerializableExtra("crimeAndSafetyFlow") as CreateCrimeAndSafetyActivity.CrimeFlowType
        }
        // The flow type is read before super.onCreate, so it is already set if the base class asks
        // getFragments for the steps during its own onCreate.
        super.onCreate(savedInstanceState)
        flowBundle.putSerializable("crimeAndSafetyFlow", crimeFlowType)

        getAgencyInfo()
        setUpReminderPresenter()
        overridePendingTransition(R.anim.slide_in_from_full_right, R.anim.slide_out_to_full_left)
    }

    override fun onStop() {
        super.onStop()
        disposable.clear()
    }

    /**
     * CRIME and SUSPICIOUS get four steps: tips, incidents, descriptions and audience. OTHER gets
     * two, starting at the incidents fragment flagged as first. A null type yields an empty list.
     */
    override fun getFragments(): MutableList<IFlowFragment> {
        val fragments: MutableList<IFlowFragment> = mutableListOf()
        when (crimeFlowType) {
            CreateCrimeAndSafetyActivity.CrimeFlowType.CRIME,
            CreateCrimeAndSafetyActivity.CrimeFlowType.SUSPICIOUS -> {
                fragments.add(CreateCrimeAndSafetyActivity.createTipsFragment(crimeFlowType))
                fragments.add(CreateCrimeAndSafetyActivity.createIncidentsFragment(crimeFlowType))
                fragments.add(CrimeAndSafetyDescriptionsFragment())
                fragments.add(CrimeAndSafetyAudienceFragment())
            }
            CreateCrimeAndSafetyActivity.CrimeFlowType.OTHER -> {
                fragments.add(CreateCrimeAndSafetyActivity.createIncidentsFragmentWithFirstFragmentFlag(crimeFlowType))
                fragments.add(CrimeAndSafetyAudienceFragment())
            }
            null -> {}
        }
        return fragments
    }

    /*
     * Private methods
     */

    /**
     * Performs the call to submit the post to the server.
     * Gets a smart link for the body first.
     */
    private fun createPost(bundle: Bundle, reminderVersion: Int?) {
        // Only attachments that getUploadedMediaPaths turns into paths are sent; the empty list
        // later passed in the next position holds no further attachments.
        val photosResult: MutableList<MediaAttachmentModel>? = bundle.getParcelableArrayList("photos")
        val mediaPaths: MutableList<MediaPath> = getUploadedMediaPaths(photosResult)

        val body = getBody(bundle)

        // Without a user session the method returns before any request is made.
        val currentUserSession = contentStore.getCurrentUserSession() ?: return

        // The smart link is built from the raw message text and must resolve before the post
        // request starts; if it fails, the error callback below swallows it and nothing is
        // submitted.
        PostUtils.getSmartLink(body, postApi)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({ smartLink ->
                val audienceIds: List<*>? = bundle.getSerializable("audience_ids") as List<*>?
                val params: PostParams = CrimeCreatePostParams.createParamsFromBundle(bundle, currentUserSession.neighborhoodId)

                // The config and the field map both carry the subject and body from
                // CrimeCreatePostParams. The map adds only the optional keys that are present, so
                // a null group, privacy version or distributed version leaves its key out.
                compositionRepository.submit(
                    CrimeAndSafetyConfig(
                        "global_post_flow_crime_and_safety",
                        params.subject,
                        params.body
                    ),
                    mutableMapOf<String, String>().apply {
                        put("subject", params.subject)
                        put("message", params.body)
                        put("audienceType", params.audienceType.id.toString())
                        audienceIds?.let {
                            // Nearby neighborhood ids are sent as one comma-separated string, e.g.
                            // the list [12, 34] becomes "12,34".
                            put("nearbyHoods", it.joinToString(","))
                        }
                        params.group?.let {
                            put("groupId", it.toLong().toString())
                        }
                        params.privacyVersion?.let {
                            put("privacyPolicyVersion", it)
                        }
                        params.distributedVersion?.let {
                            put("distributedVersion", it)
                        }
                    },
                    mediaPaths,
                    emptyList<MediaAttachmentModel>(),
                    smartLink,
                    editCheck = null,
                    reminderVersion,
                    geoTagPickerLocationCache.selectedLocation
                ).observeOn(AndroidSchedulers.mainThread())
                    .autoDispose(this)
                    .subscribe( { postModelResponse ->
                        if (postModelResponse is SchematizedResponse.Success) {
                            onSuccess(bundle, postModelResponse.value!!)
                        } else {
                            handleSchematizedException(body, postModelResponse.error!!)
                        }
                    }) { throwable ->
                        onError(throwable)
                    }
            }) {
                // errors are ignored
            }
    }

    private fun getAgencyInfo() {
        // The agency lookup runs only when the config flag is on. An empty agency list leaves the
        // bundle untouched, so "hasAgency" is written only as true.
        if (appConfigurationStore.isCrimeAndSafetyAgencyListingEnabled) {
            crimeAndSafetyApi.getAgencyInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(this)
                .subscribe( { agencies ->
                    if (agencies.agencies.isNotEmpty()) {
                        crimeBundle.apply {
                            putBoolean("hasAgency", true)
                            putParcelableArrayList("agencyList", ArrayList(agencies.agencies))
                        }.also {
                            crimeBundle = it
                        }
                    }
                }) { throwable ->
                    getLogger().e(throwable)
            }
        }
    }

    private fun createPrivateMessage(messageParams: CrimePrivateMessageParams) {
        // The recipient is the agency id from the form, converted to Long and passed as
        // neighborId. recipientId is fixed at 0 and no room type or existing chat id is given, so
        // a new chat is requested.
        chatCollectionRepository.createNewChat(
            message = messageParams.body,
            roomSubject = messageParams.subject,
            neighborId = messageParams.agencyRecipientId.toLong(),
            participantType = Participant.ParticipantType.PARTICIPANT_TYPE_USER,
            recipientId = 0L,
            roomType = null,
            chatId = null
        ).observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(
                PrivateMessageCreatedSubscriber(this, messageParams.agencyName)
            )
    }

    /*
     * Overrides
     */

    override fun onClickComplete(view: View, flowBundle: Bundle) {
        // Two clicks are always tracked, the generic post box submit with its context and the
        // crime submit. The tips-specific click is added only for CRIME and SUSPICIOUS.
        tracking.trackClick(StaticTrackingAction.POST_BOX_SUBMIT, mapOf(
            "context" to "global_post_flow_crime_and_safety"
        ))
        tracking.trackClick(StaticTrackingAction.CRIME_SUBMIT_POST_CLICK)
        if (crimeFlowType == CreateCrimeAndSafetyActivity.CrimeFlowType.CRIME ||
            crimeFlowType == CreateCrimeAndSafetyActivity.CrimeFlowType.SUSPICIOUS) {
            tracking.trackClick(StaticTrackingAction.CRIME_TIPS_SUBMIT_POST_CLICK)
        }
        // The generated body is stored under "body" before submitting, while createPost itself
        // reads the text under "message" for the smart link and the reminder check.
        flowBundle.putString("body", CrimeAndSafetyBodyParams.createBody(this.baseContext, flowBundle))
        // The overlay stays up until onSuccess, handleSchematizedException or onError runs.
        showLoadingOverlay()
        createPost(flowBundle, getReminderVersion())

    }

    override fun onLeftClick(view: View) {
        tracking.trackClick(StaticTrackingAction.POST_BOX_BACK, mapOf(
            "context" to "global_post_flow_crime_and_safety"
        ))
    }

    override fun onRightClick(view: View) {
        //not currently needed
    }

    /**
     * Cancelling tracks both a flow cancel and a back click before closing the activity.
     */
    override fun onCancel() {
        tracking.trackClick(StaticTrackingAction.CANCEL_FLOW)
        tracking.trackClick(StaticTrackingAction.POST_BOX_BACK, mapOf(
            "context" to "global_post_flow_crime_and_safety"
        ))
        finish()
    }

    override fun isAlternateLayout(): Boolean {
        return true
    }

    override fun getCompleteButtonText(): String {
        return getString(R.string.post)
    }

    override fun getCrimeBundle(): Bundle {
        return flowBundle
    }

    override fun setCrimeBundle(bundle: Bundle) {
        flowBundle = bundle
    }

    override fun requestScope(): CompletableSource {
        return super.requestScope()
    }


    /**
     * With enforcement on, the first submission sends reminder version 1, which lets the server
     * answer with an edit suggestion. The reminder's own publish path passes null instead.
     */
    private fun getReminderVersion(): Int? {
        return if (appConfigurationStore.enforceReminderForPost) {
            1
        } else {
            null
        }
    }

    companion object {
        const val INCIDENTS_ACTIVITY_FIRST_FRAGMENT = "incidentsActivityFirstFragment"
    }

    private fun setUpReminderPresenter() {
        // The listener is registered once in onCreate, before any submission can trigger
        // showReminder.
        reminderPresenter.setupPresenter(this, object : ReminderPresenter.ReminderActionListener {
            override fun onPublishClick() {
                publishPost()
            }

            override fun onEditClick() {
            }

            // When the reminder itself fails, the post is still published rather than blocked.
            override fun onFail() {
                // fail open
                publishPost()
            }

            private fun publishPost() {
                showLoadingOverlay()
                // Resubmits from crimeBundle with no reminder version, so this second request does
                // not ask the server for another reminder.
                createPost(crimeBundle, null)
            }
        })
    }

    private fun getBody(bundle: Bundle): String {
        // A missing message yields an empty string rather than null.
        return bundle.getString("message") ?: ""
    }

    fun onSuccess(bundle: Bundle, newlyCreatedPost: BasicPostFeedModel) {

        tracking.trackView(StaticTrackingView.POST_BOX_CREATION, mapOf(
            "context" to "global_post_flow_crime_and_safety",
            "content_id" to newlyCreatedPost.id
        ))
        // Check if there is an agency, if so send an agency DM
        val messageParams = CrimePrivateMessageParams(this.baseContext, bundle)

        // With a valid agency message, this method sets no result and does not call finish, so
        // what follows depends on PrivateMessageCreatedSubscriber. Otherwise the share id and
        // share metadata go back to the caller, with any null metadata field passed as a null
        // extra.
        if (messageParams.isValid) {
            createPrivateMessage(messageParams)
        } else {
            // Return the id and share metadata of the newly created post in the result's Intent.
            val intent = Intent()
            intent.putExtra("NEWLY_CREATED_POST_ID", newlyCreatedPost.shareId)
            intent.putExtra("NEWLY_CREATED_POST_SHARE_META_TITLE", newlyCreatedPost.shareMetadata?.title)
            intent.putExtra("NEWLY_CREATED_POST_SHARE_META_BODY", newlyCreatedPost.shareMetadata?.body)
            intent.putExtra("NEWLY_CREATED_POST_SHARE_META_URL", newlyCreatedPost.shareMetadata?.url)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Set only after an edit suggestion. The submitted message is compared against the text
        // saved when the reminder was shown.
        contentBeforeReminder?.let {
            it.verifyContentUpdated(getBody(bundle), reminderPresenter)
        }
    }


    /**
     * The overlay is hidden and the flow buttons re-enabled so the user can edit or retry.
     */
    fun handleSchematizedException(body: String, errorModel: MutationErrorModel) {
        hideLoadingOverlay()
        enableFlowButtons(true)

        if (errorModel is EditSuggestionErrorModel) {
            // The rejected body is kept so a later successful post can be checked against it in
            // onSuccess.
            contentBeforeReminder = ContentBeforeReminder(errorModel.editReason, ContentType.POST, body)
            showReminderSuggestion(errorModel.editReason)
        } else {
            getLogger().e("Failed to submit post with error code: ${errorModel.errorCode}")
            // Any other error shows the server-supplied message and logs its error code.
            Toast.make(this.baseContext, errorModel.message, Toast.Duration.SHORT).show()
        }
    }

    private fun showReminderSuggestion(variant: String) {
        reminderPresenter.showReminder(variant, ContentType.POST)
    }

    /**
     * Restores the same interactive state as a server error, but shows a fixed error string
     * because there is no server message.
     */
    private fun onError(throwable: Throwable) {
        hideLoadingOverlay()
        enableFlowButtons(true)
        getLogger().e(throwable, "Failed to submit post")
        Toast.make(
            this.baseContext, R.string.error_submitting_post, Toast.Duration.SHORT).show()
    }
}

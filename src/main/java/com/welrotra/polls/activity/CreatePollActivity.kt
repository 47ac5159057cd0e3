/*
 * Runs a three-step flow for posting a poll (audience, question and description, then choices) and
 * turns the collected flow bundle into a create-post mutation. submitPost sends that input through
 * the GraphQL client and shows a progress indicator. A success finishes the activity with
 * RESULT_OK, while an error response either opens the reminder presenter or shows a toast. The
 * reminder listener can call submitPost again, which rereads the stored flowBundle, so
 * setFlowBundle must run before any submission.
 */
package com.welrotra.polls.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.common.collect.ImmutableMap
import com.welrotra.activity.AbstractFlowActivity
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.apollo.type.CreatePostInput
import com.welrotra.blocks.alerts.Toast
import com.welrotra.command.Commander
import com.welrotra.config.AppConfigurationStore
import com.welrotra.feed.R
import com.welrotra.feedmodel.EditSuggestionErrorModel
import com.welrotra.feedmodel.MutationErrorModel
import com.welrotra.feedmodel.SchematizedResponse
import com.welrotra.fragment.IFlowFragment
import com.welrotra.fragment.PostSelectAudienceFragment
import com.welrotra.network.ApiConstants
import com.welrotra.newsfeed.FeedGraphQLClient
import com.welrotra.polls.fragment.CreatePollAddChoicesFragment
import com.welrotra.polls.fragment.CreatePollDescriptionFragment
import com.welrotra.post.createPollPostInput
import com.welrotra.reminder.ContentType
import com.welrotra.reminderpresenter.ReminderPresenter
import com.welrotra.store.ContentStore
import com.uber.autodispose.AutoDispose

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList

import javax.inject.Inject

/**
 * Activity for creating local poll posts.
 */
open class CreatePollActivity : AbstractFlowActivity() {

  @Inject
  lateinit var contentStore: ContentStore

  @Inject
  lateinit var appConfigurationStore: AppConfigurationStore

  @Inject
  lateinit var reminderPresenter: ReminderPresenter

  @Inject
  lateinit var tracking: Tracking

  @Inject
  lateinit var graphQLClient: FeedGraphQLClient

  @Inject
  lateinit var commander: Commander

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setUpReminderPresenter()
  }

  /**
   * The list order is the step order; the audience step comes first so its keys are in the bundle
   * that bundleToPollPostInput reads later.
   */
  override fun getFragments(): List<IFlowFragment> {
    val fragments = ArrayList<IFlowFragment>(3)

    fragments.add(
        PostSelectAudienceFragment.newInstance(
            "global_post_flow_poll"
        )
    )
    fragments.add(CreatePollDescriptionFragment())
    fragments.add(CreatePollAddChoicesFragment())

    return fragments
  }

  override fun onRightClick(view: View) {}

  override fun onClickComplete(
    view: View,
    flowBundle: Bundle
  ) {
    tracking.trackClick(
        StaticTrackingAction.POST_BOX_SUBMIT,
        ImmutableMap.of("context", "global_post_flow_poll")
    )

    // Storing the bundle here lets a resubmit from the reminder listener reuse the same input, and
    // submitPost force-unwraps flowBundle, so it must be set first.
    setFlowBundle(flowBundle)
    submitPost(reminderVersion = getReminderVersion())
  }

  override fun onCancel() {
    tracking.trackClick(
        StaticTrackingAction.POST_BOX_CANCEL,
        ImmutableMap.of("context", "global_post_flow_poll")
    )

    super.onCancel()
  }

  override fun onLeftClick(view: View) {
    tracking.trackClick(
        StaticTrackingAction.POST_BOX_BACK,
        ImmutableMap.of("context", "global_post_flow_poll")
    )
  }

  /**
   * Returns REMINDER_VERSION when the enforceReminderForPost flag is on and null otherwise; for
   * example, with the flag true the first request carries reminderVersion 1.
   */
  private fun getReminderVersion(): Int? {
    val isReminderEligible = appConfigurationStore.enforceReminderForPost
    return if (isReminderEligible) REMINDER_VERSION else null
  }

  private fun setUpReminderPresenter() {
    // Publish and failure both resubmit with a null version, so the second request sends no
    // reminder version. Edit does nothing, which leaves the user in the flow to change the post.
    val listener = object : ReminderPresenter.ReminderActionListener {
      override fun onPublishClick() {
        submitPost(reminderVersion = null)
      }

      override fun onEditClick() {
        // Do nothing.
      }

      override fun onFail() {
        submitPost(reminderVersion = null)
      }
    }
    reminderPresenter.setupPresenter(this, listener)
  }

  private fun submitPost(reminderVersion: Int?) {
    val bundle = this.flowBundle
    val createPostInput = bundleToPollPostInput(bundle!!, reminderVersion)
    // Results are observed on the main thread so the handlers can update views and finish the
    // activity. AutoDispose ties the subscription to this activity's lifecycle. The progress
    // indicator is shown after the request has started.
    graphQLClient.createPost(createPostInput)
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe(
            { response -> handleSuccess(response) },
            { throwable -> handleUnknownError(throwable) }
        )

    showProgressIndicator(R.string.polls_create_poll_progress_message)
  }

  /**
   * Handles the response from the GraphQL backend
   */
  private fun handleSuccess(schematizedResponse: SchematizedResponse<*>) {
    // An Error can arrive through the success path of the stream. It is handled without finishing
    // the activity, so the user stays in the flow.
    if (schematizedResponse is SchematizedResponse.Error) {
      handleSchematizedError(schematizedResponse)
      return
    }

    hideProgressIndicator()
    val data = Intent().apply { putExtra("success", true) }
    setResult(Activity.RESULT_OK, data)
    finish()
  }

  /**
   * Only logs the failure and hides the progress indicator; no message is shown and the activity
   * stays open.
   */
  private fun handleUnknownError(throwable: Throwable) {
    logger.e(throwable, "Failed to create poll.")
    hideProgressIndicator()
  }

  private fun handleSchematizedError(schematizedResponse: SchematizedResponse.Error) {
    logger.e("Failed to create poll with error code: ${schematizedResponse.error.errorCode}.")
    hideProgressIndicator()
    val feedErrorMessage: MutationErrorModel = schematizedResponse.error
    // An EditSuggestionErrorModel opens the reminder with its editReason, and any other error
    // shows its message in a short toast.
    when (feedErrorMessage) {
      is EditSuggestionErrorModel -> {
        showReminder(feedErrorMessage.editReason)
      }

      else -> showErrorToast(feedErrorMessage.message)
    }
  }

  private fun showReminder(
    editReason: String
  ) {
    reminderPresenter.showReminder(editReason, ContentType.POST)
  }

  private fun showErrorToast(title: String) {
    Toast.make(this, title, Toast.Duration.SHORT).show()
  }

  /**
   * @param flowBundle The bundle containing user-provided input data for the poll.
   * @param reminderVersion The version of the reminder popup the user was shown.
   */
  private fun bundleToPollPostInput(
    flowBundle: Bundle,
    reminderVersion: Int?
  ): CreatePostInput {
    // Bundle.getLong returns 0 when the key is absent.
    val audienceNeighborhoodId = flowBundle.getLong("AUDIENCE_ID_BUNDLE_KEY")
    val audienceType =
      flowBundle.getSerializable("AUDIENCE_TYPE_BUNDLE_KEY") as ApiConstants.APIAudienceType?

    val text = flowBundle.getString("POLL_QUESTION_BUNDLE_KEY")
    val pollQuestionDescription = flowBundle.getString("POLL_QUESTION_DESCRIPTION_KEY")
    val textChoices = flowBundle.getStringArrayList("OPTION_LIST_BUNDLE_KEY")
    val nearbyNeighborhoods = flowBundle.getLongArray("AUDIENCE_NEARBY_HOODS_BUNDLE_KEY")
    // Converting to a set drops duplicate neighborhood ids, and a missing array becomes an empty
    // set.
    val audienceNeighborhoods =
      nearbyNeighborhoods?.toHashSet()
        ?: linkedSetOf<Long>()
    val authorNeighborhoodId: Long
    // For the NEARBYLEADS audience, the author's neighborhood from the current session replaces
    // the bundle id as the audience id. In that case a session must exist, or the !! throws.
    if (audienceType === ApiConstants.APIAudienceType.NEARBYLEADS) {
      val currentUserSession = contentStore.getCurrentUserSession()!!
      authorNeighborhoodId = currentUserSession.neighborhoodId
    } else {
      authorNeighborhoodId = audienceNeighborhoodId
    }
    // Missing values fall back to defaults: audience type UNKNOWN, empty question and description,
    // and an empty choice list.
    return createPollPostInput(
        audienceId = authorNeighborhoodId,
        nearbyHoodIds = audienceNeighborhoods,
        audienceType = audienceType ?: ApiConstants.APIAudienceType.UNKNOWN,
        pollQuestion = text ?: "",
        pollDescription = pollQuestionDescription ?: "",
        pollOptionList =
        textChoices ?: emptyList(),
        reminderVersion = reminderVersion
    )
  }

  companion object {
    /**
     * Identifies which version of the reminder the user was shown when making this post.
     */
    private const val REMINDER_VERSION = 1
  }
}

/*
 * Runs one moderation action, chosen by a string key, when executed as a Runnable against a post
 * or comment and its author from an Android activity. run sends the key to a private handler. Post
 * and author mutes become commands given to the injected commander. Notification and agency
 * subscription changes subscribe observers to repository streams, and those observers show toasts
 * on the UI thread. Some confirmation toasts carry an undo action that calls the opposite handler,
 * and for comments initializeForComment must be called before run.
 */
package com.welrotra.moderation.runnable

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.common.base.Strings
import com.welrotra.analytic.FeedTracking
import com.welrotra.api.content.PostSubscriptionRepository
import com.welrotra.author.AuthorStub
import com.welrotra.blocks.alerts.Toast
import com.welrotra.command.Commander
import com.welrotra.command.MuteUnmutePostCommand
import com.welrotra.command.MuteUnmuteProfileCommand
import com.welrotra.core.util.rxjava.BaseObserver
import com.welrotra.exception.WelrotraException
import com.welrotra.feed.R
import com.welrotra.feedmodel.Interactable
import com.welrotra.inject.FeedComponent
import com.welrotra.navigation.ChatNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.PostSubscriptionStatus
import com.welrotra.newsfeed.model.UpdateAgencySubscriptionResult
import com.welrotra.timber.NDTimber

/**
 * Each instance holds one action key and its target. The mute, author and agency handlers return
 * early when the target they need is missing.
 */
class ModerationUiAction(
  private val uiAction: String,
  private val contentId: String?,
  private val author: AuthorStub?,
  private val activity: Activity,
  private val postSubscriptionRepository: PostSubscriptionRepository,
  private val detailFeed: Boolean,
  private val feedTracking: FeedTracking,
  private val chatNavigator: ChatNavigator
) : Runnable {

  /**
   * Both collaborators are read from the injector when the object is built, so the feed component
   * must already be set up at that point.
   */
  private val feedRepository = FeedComponent.injector().feedRepository()
  private val commander = FeedComponent.injector().commander()
  /**
   * Stays false unless initializeForComment is called; the notification and agency handlers do
   * nothing once it is true.
   */
  private var isComment = false
  private var postIdForComment: String? = null
  private val logger = NDTimber.getLogger(ModerationUiAction::class.java)

  /**
   * Marks the target as a comment even when postId is null, in which case feed lookups fall back
   * to contentId.
   */
  fun initializeForComment(postId: String?) {
    postIdForComment = postId
    isComment = true
  }

  override fun run() {
    // Keys must match exactly; an unknown key matches no branch and run does nothing.
    when (uiAction) {
      "enable_notifications" -> enableNotifications()
      "subscribe_agency" -> subscribeAgency()
      "unsubscribe_agency" -> unsubscribeAgency()
      "disable_notifications" -> disableNotifications()
      "mute_post" -> mutePost()
      "mute_user" -> muteAuthor()
      "unmute_user" -> unmuteAuthor()
      "pm_author" -> privateMessageAuthor()
    }
  }

  // when making comment actions, we will be given postID instead of contentID
  // react appropriately given this scenario
  private fun getFeedModelForMute(): Interactable? {
    // For a comment with post id "p1" and contentId "c9", "p1" is looked up. For a comment with a
    // null post id, "c9" is used. Null is returned only when both ids are unavailable.
    return when {
      isComment && postIdForComment != null -> feedRepository.getFeedModelById<Interactable>(postIdForComment!!)
      contentId != null -> feedRepository.getFeedModelById<Interactable>(contentId)
      else -> null
    }
  }

  private fun mutePost() {
    // If no feed model resolves, nothing is tracked and no command is sent.
    val feedModel = getFeedModelForMute() ?: return
    // Positions are read before the mute command executes and are captured by the undo click,
    // which sets them on the unmute command.
    val feedPositions = feedRepository.getFeedModelPositions(feedModel.id)
    val muteCommand = MuteUnmutePostCommand(feedRepository, feedModel, ApiConstants.PostMuteStatus.POST_MUTED)
    val confirmationMessage = activity.getString(R.string.moderation_hide_post_confirmation)
    val toast = makeToast(confirmationMessage)
        .setAction(
            activity.findViewById(android.R.id.content),
            activity.resources.getString(R.string.moderation_action_undo),
            onClick = View.OnClickListener { unmutePost(feedModel, feedPositions) })

    // The toast is built before execution so its undo action is bound, but it is shown only when
    // the command reports completion.
    muteCommand.setOnCompleteCallback {
      toast.show()
    }

    // Tracking is recorded before the command runs, so it happens whatever the command's outcome.
    feedTracking.trackFeedItemAction(feedModel.id, "hide", null)
    commander.execute(muteCommand)
  }

  private fun unmutePost(feedModel: Interactable, feedPositions: List<FeedRepository.FeedPosition>) {
    val confirmationMessage = activity.getString(R.string.moderation_unhide_post_confirmation)
    val toast = makeToast(confirmationMessage)
    // In a detail feed the undo only shows the unhide confirmation and sends no unmute command.
    if (!detailFeed) {
      val muteCommand = MuteUnmutePostCommand(
          feedRepository, feedModel, ApiConstants.PostMuteStatus.POST_UNMUTED)
      muteCommand.feedPositions = feedPositions
      muteCommand.setOnCompleteCallback {
        toast.show()
      }
      commander.execute(muteCommand)
    } else {
      toast.show()
    }
  }

  private fun muteAuthor() {
    // Rejects a null author, a null id and an empty id.
    if (author == null || Strings.isNullOrEmpty(author.id)) {
      logger.d("author is null or author.getId() is null or empty.")
      return
    }

    // toLong throws NumberFormatException for a non-numeric id, and nothing here catches it.
    val authorId = author.id!!.toLong()
    val muteCommand = MuteUnmuteProfileCommand(authorId, ApiConstants.ProfileMuteStatus.PROFILE_MUTED)
    // Unlike mutePost, the toast below is shown right away rather than after the command
    // completes.
    commander.execute(muteCommand)
    // The mute is tracked only when a feed model resolves for the current target.
    getFeedModelForMute()?.let {
      feedTracking.trackFeedItemAction(it.id, "mute_author", null)
    }
    val authorName = author.name
    val confirmationMessage = activity.getString(R.string.profile_muted_dialog_title_muted, authorName)
    // The undo action calls unmuteAuthor, which repeats the author guard and sends the opposite
    // command.
    val toast = makeToast(confirmationMessage)
        .setAction(
            activity.findViewById(android.R.id.content),
            activity.resources.getString(R.string.moderation_action_undo),
            onClick = View.OnClickListener { unmuteAuthor() })

    toast.show()
  }

  private fun unmuteAuthor() {
    if (author == null || Strings.isNullOrEmpty(author.id)) {
      logger.d("author is null or author.getId() is null or empty.")
      return
    }

    val authorId = author.id!!.toLong()
    val muteCommand = MuteUnmuteProfileCommand(authorId, ApiConstants.ProfileMuteStatus.PROFILE_UNMUTED)
    commander.execute(muteCommand)
    val authorName = author.name
    val confirmationMessage = activity.getString(R.string.profile_muted_dialog_body_to_unmute, authorName)
    // The unmute confirmation offers no undo.
    makeToast(confirmationMessage).show()
  }

  private fun privateMessageAuthor() {
    if (author == null || Strings.isNullOrEmpty(author.id)) {
      logger.d("author is null or author.getId() is null or empty.")
      return
    }

    // The profile id is passed as a string, and the activity is started with
    // FLAG_ACTIVITY_NEW_TASK.
    val intent = Intent(activity, chatNavigator.privateMessageActivityClass())
        .putExtra("post_flow", ChatNavigator.PostFlow.PRIVATE_MESSAGE)
        .putExtra("profileId", author.id.toString())
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    activity.startActivity(intent)
  }

  /**
   * Toasts are INFO unless a type is given; only the agency error path passes ERROR.
   */
  private fun makeToast(confirmationMessage: String, type: Toast.ToastType = Toast.ToastType.INFO): Toast {
    return Toast(activity, confirmationMessage, type = type)
  }

  private fun enableNotifications() {
    if (isComment) return
    // The request goes out with contentId as given; the observer reports the outcome with a toast.
    postSubscriptionRepository
        .subscribeToPost(contentId)
        .subscribe(PostSubscriptionStatusSubscriber())
  }

  private fun disableNotifications() {
    if (isComment) return
    postSubscriptionRepository
        .unsubscribeToPost(contentId)
        .subscribe(PostSubscriptionStatusSubscriber())
  }

  private fun subscribeAgency() {
    if (isComment) return

    // The agency change is keyed by the resolved feed model id, so it needs a model in the
    // repository.
    val feedModel = getFeedModelForMute() ?: return

    feedRepository
        .updateAgencySubscription(feedModel.id, true)
        .subscribe(AgencySubscriptionStatusSubscriber(ApiConstants.AgencySubscriptionStatus.AGENCY_SUBSCRIBE))
  }

  private fun unsubscribeAgency() {
    if (isComment) return

    // The unsubscribe success toast later offers undo through subscribeAgency, which looks up the
    // feed model again.
    val feedModel = getFeedModelForMute() ?: return

    feedRepository
        .updateAgencySubscription(feedModel.id, false)
        .subscribe(AgencySubscriptionStatusSubscriber(ApiConstants.AgencySubscriptionStatus.AGENCY_UNSUBSCRIBE))
  }

  /**
   * Shows the error code's string resource only for WelrotraException, and logs every throwable at
   * warning level.
   */
  private fun handleHideUnhidePostError(exception: Throwable) {
    if (exception is WelrotraException) {
      if (exception.errorCode === ApiConstants.ErrorCode.POST_MUTE_BY_AUTHOR) {
        showToast(activity, exception.errorCode.resourceId)
      } else {
        showToast(activity, exception.errorCode.resourceId)
      }
    }
    logger.w(exception)
  }

  /**
   * Every toast is posted through runOnUiThread, so showing it does not depend on which thread
   * emits.
   */
  private inner class PostSubscriptionStatusSubscriber : BaseObserver<PostSubscriptionStatus>() {
    override fun onError(e: Throwable) {
      activity.runOnUiThread { Toast.make(activity, R.string.error_trouble_connecting, Toast.Duration.SHORT).show() }
    }

    override fun onNext(postSubscriptionStatus: PostSubscriptionStatus) {
      // The message follows the status returned by the server, not the action that was requested.
      if (postSubscriptionStatus.isSubscribedToPost()) {
        activity.runOnUiThread { Toast.make(activity, R.string.post_subscribe_success, Toast.Duration.SHORT).show() }
      } else {
        activity.runOnUiThread { Toast.make(activity, R.string.post_unsubscribe_success, Toast.Duration.SHORT).show() }
      }
    }
  }

  /**
   * subscriptionStatus records which request was made, so onNext can choose the success message.
   */
  private inner class AgencySubscriptionStatusSubscriber(private val subscriptionStatus: ApiConstants.AgencySubscriptionStatus) : BaseObserver<UpdateAgencySubscriptionResult>() {
    override fun onError(e: Throwable) {
      activity.runOnUiThread {
        val confirmationMessage =
            activity.getString(R.string.moderation_agency_subscription_error)
        val type = Toast.ToastType.ERROR
        makeToast(confirmationMessage, type).show()
      }
    }

    override fun onNext(agencySubscriptionResult: UpdateAgencySubscriptionResult) {
      // A result with success false shows no toast; only onError reports a failure to the user.
      if (agencySubscriptionResult.success) {
        if (subscriptionStatus == ApiConstants.AgencySubscriptionStatus.AGENCY_SUBSCRIBE) {
          activity.runOnUiThread {
            val confirmationMessage =
              activity.getString(R.string.moderation_subscribe_agency_success)
            makeToast(confirmationMessage).show()
          }
        } else {
          // Only an unsubscribe gets an undo action, and it resubscribes by calling
          // subscribeAgency.
          activity.runOnUiThread {
            val confirmationMessage =
                activity.getString(R.string.moderation_unsubscribe_agency_success)
            val toast = makeToast(confirmationMessage)
                .setAction(
                    activity.findViewById(android.R.id.content),
                    activity.resources.getString(R.string.moderation_action_undo),
                    onClick = { subscribeAgency() })
            toast.show()
          }
        }
      }
    }
  }

  companion object {
    /**
     * Static helper that takes the activity explicitly and posts a short toast for a string
     * resource on the UI thread.
     */
    private fun showToast(activity: Activity, stringRes: Int) {
      activity.runOnUiThread { Toast.make(activity, stringRes, Toast.Duration.SHORT).show() }
    }
  }
}

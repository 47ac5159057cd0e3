/*
 * Holds the draft of a comment on a feed post and turns each user action into a new
 * CreateCommentState through MvRx setState. Media, geo tag, reply target and the comment being
 * edited all build up in replyParams. submitComment reads replyParams to build CommentParams and
 * chooses between the repository's edit and create calls. Each emission of that request comes back
 * through handleCommentAsync, which either clears the draft, stores an edit-suggestion reminder or
 * sets an error message. Submit tracking runs before validation, so attempts that are rejected are
 * tracked too.
 */
package com.welrotra.newsfeed

import android.text.Editable
import android.text.SpannableStringBuilder
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.KruxRequest
import com.welrotra.analytic.KruxTracking
import com.welrotra.analytic.SponsoredPostTracking
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.contentCreation.shared.utils.getRemoteMediaAttachments
import com.welrotra.contentCreation.shared.utils.getUploadedMediaPaths
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.core.util.ConnectivityManagerUtil
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.CategoryTopicTypeModel
import com.welrotra.feedmodel.CommentMetadataModel
import com.welrotra.feedmodel.CommentMetadataModel.Tag
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.Commentable
import com.welrotra.feedmodel.EditSuggestionErrorModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.feedmodel.SchematizedResponse
import com.welrotra.inject.FeedComponent
import com.welrotra.media.SelectableMedia
import com.welrotra.media.StoredMediaWithProgress
import com.welrotra.media.UploadProgress
import com.welrotra.mentions.utils.MentionsTextUtils
import com.welrotra.newsfeed.api.CommentParams
import com.welrotra.reminder.ContentBeforeReminder
import com.welrotra.reminder.ContentType
import com.welrotra.reminderpresenter.tracking.ReminderTracking
import com.welrotra.view.text.UserMentionSpan

/**
 * Built through Factory, which the companion object gets from the feed injector; the starting
 * state is the one passed in.
 */
class CreateCommentViewModel(
  initialState: CreateCommentState,
  private val repository: FeedRepository,
  internal val feedTracking: FeedTracking,
  internal val kruxTracking: KruxTracking,
  internal val resourceFetcher: ResourceFetcher,
  private val connectivityManagerUtil: ConnectivityManagerUtil,
  internal val tracking: Tracking
) : MvRxViewModel<CreateCommentState>(initialState) {

  /**
   * Wraps the shared tracking instance and is used only when a submitted body differs from the
   * text that a reminder flagged.
   */
  private val reminderTracking = ReminderTracking(tracking)

  /**
   * Appends to the current uploadMedia through addUploadMedia, while setMedia replaces the whole
   * list.
   */
  fun addMedia(media: List<SelectableMedia>) {
    setState {
      copy(
        replyParams = replyParams.addUploadMedia(media)
      )
    }
  }

  fun setMedia(media: List<SelectableMedia>) {
    setState {
      copy(replyParams = replyParams.copy(uploadMedia = media))
    }
  }

  /**
   * Clears only sageAnswer and leaves the draft alone, unlike resetInlineReply.
   */
  fun resetBusiness() {
    setState {
      copy(
        sageAnswer = null
      )
    }
  }

  /**
   * clearInput asks the view to empty its text field; every draft part, including the reminder and
   * the business answer, is reset.
   */
  fun resetInlineReply() {
    setState {
      copy(
        replyParams = ReplyParams(),
        clearInput = true,
        replyToText = null,
        contentBeforeReminder = null,
        sageAnswer = null
      )
    }
  }

  fun updateGeoTag(gt: PostGeoTagModel?) {
    setState {
      copy(replyParams = replyParams.copy(geoTag = gt))
    }
  }

  /**
   * Drops only the reply target; geo tag, media and any comment being edited stay.
   */
  fun removeReplyTo() {
    setState {
      copy(replyParams = replyParams.copy(parentCommentId = null), replyToText = null)
    }
  }

  /**
   * If the post is not Commentable or the comment is not found, the reducer returns this and
   * nothing changes. Threads stay one level deep: replying to comment C whose parent is P stores
   * P, while replying to a top-level comment T stores T.
   */
  fun replyTo(postId: String, commentId: String) {
    setState {
      val post = repository.getFeedModelById(postId) as? Commentable ?: return@setState this
      val replyToComment = post.getCommentById(commentId) ?: return@setState this
      val replyToText = resourceFetcher.getString(R.string.replying_to_name, replyToComment.author.name)
      // if replying to a "reply", then re-assign the parent comment id
      val parentCommentId = replyToComment.parentCommentId ?: commentId
      return@setState copy(replyParams = replyParams.copy(parentCommentId = parentCommentId), replyToText = replyToText)
    }
  }

  /**
   * Loads an existing comment's parent id and first geo tag into the draft; its text is not copied
   * into state here. A non-null editingComment later sends submitComment down the edit path.
   */
  fun editReply(postId: String, commentId: String) {
    setState {
      val post = repository.getFeedModelById(postId) as? Commentable ?: return@setState this
      val editComment = post.getCommentById(commentId) ?: return@setState this

      val parentId = editComment.parentCommentId
      val gt = editComment.metadata?.geoTag?.firstOrNull()

      return@setState copy(
        replyParams = replyParams.copy(geoTag = gt, parentCommentId = parentId, editingComment = editComment)
      )
    }
  }

  /**
   * Checks run in order: upload still in progress, empty body, then no connectivity. Each failure
   * sets errorMessage and returns before the repository is called; forceSubmit is passed through
   * unchanged.
   */
  fun submitComment(postId: String, text: Editable?, forceSubmit: Boolean = false) {
    withState { state ->
      val post = repository.getFeedModelById(postId) as? Commentable ?: return@withState

      trackSubmitComment(post)

      // Only StoredMediaWithProgress items that are still Loading block the submit; other media
      // types pass.
      if (state.replyParams.uploadMedia.any {
          it is StoredMediaWithProgress && it.mediaPathState.uploadProgress == UploadProgress.Loading
        }) {
        setState { copy(errorMessage = resourceFetcher.getString(R.string.photo_uploading_in_progress)) }
        return@withState
      }

      // A null Editable becomes an empty string and fails the next check; whitespace-only text is
      // not empty and passes.
      val body = text?.toString().orEmpty()
      if (body.isEmpty()) {
        setState { copy(errorMessage = resourceFetcher.getString(R.string.error_body_missing)) }
        return@withState
      }

      if (!connectivityManagerUtil.isConnected()) {
        setState {
          copy(errorMessage = resourceFetcher.getString(R.string.error_no_connectivity))
        }
        return@withState
      }

      val mentions = getTags(text)
      // The optional geo tag becomes a list of zero or one elements.
      val geoTagList = state.replyParams.geoTag?.let { listOf(it) } ?: listOf()
      val metadata = CommentMetadataModel(mentions, geoTagList)

      // MENTION_SUBMITTED fires once, however many user mentions the text has.
      if (metadata.tags.any { it.type == CommentMetadataModel.MentionType.USER.id }) {
        tracking.trackClick(StaticTrackingAction.MENTION_SUBMITTED)
      }

      // The edit path sends parentCommentId as null and includes remote attachments, while the
      // create path sends the reply parent and null attachments; both send the uploaded media
      // paths.
      state.replyParams.editingComment?.let { editing ->
        val editParams = CommentParams(
            body = body,
            metadata = metadata,
            mediaPaths = getUploadedMediaPaths(state.replyParams.uploadMedia),
            attachments = getRemoteMediaAttachments(state.replyParams.uploadMedia),
            parentCommentId = null,
            forceSubmit = forceSubmit
        )

        // execute feeds every Async state of the request into handleCommentAsync, which works as a
        // reducer over the state at that moment.
        repository.editComment(post.id, editing, editParams)
            .execute { async -> handleCommentAsync(this, async, body, post) }
      } ?: run {
        val params = CommentParams(
            body = body,
            metadata = metadata,
            mediaPaths = getUploadedMediaPaths(state.replyParams.uploadMedia),
            attachments = null,
            parentCommentId = state.replyParams.parentCommentId,
            forceSubmit = forceSubmit
        )

        repository.createComment(post.id, params)
            .execute { async -> handleCommentAsync(this, async, body, post) }
      }
    }
  }

  /**
   * Turns each Async emission into new state. Anything that is not Success sets submitComment and
   * clears errorMessage.
   */
  private fun handleCommentAsync(
    state: CreateCommentState,
    async: Async<SchematizedResponse<CommentModel>>,
    bodyText: String,
    post: Commentable
  ) =
    when (async) {
      is Success -> {
        // async() gives the response value, whose SchematizedResponse subtype tells success from a
        // server-side error.
        when (val response = async()) {
          is SchematizedResponse.Success -> {
            // A reminder shown earlier is tracked only if the user changed the text before this
            // submit; resending the same text records nothing.
            state.contentBeforeReminder?.let {
              if (it.content != bodyText) {
                trackContentUpdatedAfterReminder(
                    variant = it.variant,
                    contentType = it.contentType,
                    flaggedContent = it.content,
                    submittedContent = bodyText
                )
              }
            }
            // Clears the draft but does not set clearInput; sageAnswer is set only for
            // recommendation posts whose new comment has a detected business.
            state.copy(
                submitComment = async,
                replyParams = ReplyParams(),
                replyToText = null,
                contentBeforeReminder = null,
                sageAnswer = detectedBusiness(response.value, post)
            )
          }
          is SchematizedResponse.Error -> {
            when (response.error) {
              is EditSuggestionErrorModel -> {
                // Keeps the draft and stores the submitted body with the reminder, so a later
                // successful submit can compare against it.
                state.copy(
                    submitComment = async,
                    contentBeforeReminder = ContentBeforeReminder(
                        variant = response.error.editReason,
                        contentType = ContentType.COMMENT,
                        content = bodyText
                    )
                )
              }
              else -> {
                logger.e("Failed to create or edit comment with error code: ${response.error.errorCode}")
                // Other errors show the server message and keep the draft so the user can send it
                // again.
                state.copy(submitComment = async, errorMessage = response.error.message)
              }
            }
          }
        }
      }
      else -> state.copy(
          submitComment = async,
          errorMessage = null
      )
    }

  /**
   * Reads mention spans across the whole text and turns each one into a Tag; a null editable reads
   * as an empty builder with no spans, so the list is empty.
   */
  private fun getTags(editable: Editable?): MutableList<Tag> {
    val spanned = (editable ?: SpannableStringBuilder(""))
    val spans = MentionsTextUtils.getMentionSpans(
        spanned, 0,
        spanned.length
    )
    val tags = mutableListOf<Tag>()
    spans.forEach { tags.add(UserMentionSpan.toTag(editable ?: SpannableStringBuilder(""), it)) }

    return tags
  }

  /**
   * Returns a value only when the post's first topic has RECOMMENDATIONS as its root category and
   * the new comment has a detectedBusiness; posts that are not BasicPostFeedModel or have no
   * topics never qualify.
   */
  private fun detectedBusiness(newComment: CommentModel, post: Commentable): DetectedBusiness? {
    // determine whether the commented post is a recommendation post
    val isRecommendations = when (post) {
      is BasicPostFeedModel -> post.topics.firstOrNull()?.rootCategoryId == CategoryTopicTypeModel.RECOMMENDATIONS
      else -> false
    }

    return if (isRecommendations && newComment.detectedBusiness != null) {
      DetectedBusiness(post.id, newComment.id)
    } else {
      null
    }
  }

  /**
   * Sends REPLY_SUBMIT with content_id through the sponsored tracker when the post has a promo,
   * otherwise through plain tracking. It then logs the feed item action and a Krux event, using
   * empty strings for a post type, group or interest that is unknown.
   */
  private fun trackSubmitComment(post: Commentable) {
    withState {
      val basicPost = post as? BasicPostFeedModel
      val interest = basicPost?.taggedInterest

      mutableMapOf("content_id" to post.id).let { extras ->
        basicPost?.promo?.run {
          SponsoredPostTracking(
              tracking = tracking,
              promoId = id,
              impressionTicket = impressionTicket,
              campaignId = campaignId
            )
              .trackClick(
                  action = StaticTrackingAction.REPLY_SUBMIT, properties = extras
              )
        } ?: tracking.trackClick(
            action = StaticTrackingAction.REPLY_SUBMIT, properties = extras
        )
      }

      feedTracking.trackFeedItemAction(post.id, "comment_submit")
      kruxTracking.trackReplySubmit(
          KruxRequest(
              "comment", "single_post",
              extraAttributes = mutableMapOf(
                  "post_type" to (basicPost?.fetchPostType() ?: ""),
                  "post_group" to (basicPost?.fetchPostGroup() ?: ""),
                  "post_interest" to (interest?.name ?: "")
              )
          )
      )
    }
  }

  /**
   * Records the reminder event only when the flagged text and the submitted text differ.
   */
  private fun trackContentUpdatedAfterReminder(
    variant: String,
    contentType: ContentType,
    flaggedContent: String,
    submittedContent: String
  ) {
     if (flaggedContent != submittedContent) {
       reminderTracking.trackContentUpdatedAfterReminder(variant, contentType)
     }
   }

  /**
   * Implemented by the injector so the view model can be built with its dependencies from just a
   * state.
   */
  interface Factory {
    fun create(state: CreateCommentState): CreateCommentViewModel
  }

  companion object : MvRxViewModelFactory<CreateCommentViewModel, CreateCommentState> {
    /**
     * MvRx calls this; viewModelContext goes unused and creation is handed to the injector's
     * factory.
     */
    override fun create(
      viewModelContext: ViewModelContext,
      state: CreateCommentState
    ): CreateCommentViewModel = FeedComponent.injector().createCommentViewModelFactory().create(state)
  }
}

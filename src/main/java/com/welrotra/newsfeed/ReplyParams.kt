package com.welrotra.newsfeed

import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.media.SelectableMedia

/** Params needed for replying to a post */
data class ReplyParams(
  val uploadMedia: List<SelectableMedia> = listOf(),
  val geoTag: PostGeoTagModel? = null,
  val parentCommentId: String? = null,
  val editingComment: CommentModel? = null
) {
  /** The given media are appended after the ones already chosen. */
  fun addUploadMedia(media: List<SelectableMedia>): ReplyParams = copy(uploadMedia = uploadMedia + media)
}

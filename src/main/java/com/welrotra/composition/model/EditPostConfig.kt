/*
 * Composer settings for editing an existing post, prefilled with its text, media, optional
 * markdown and geotag, and tied to postId. It uses MessageComposerViewModel, shows a subject field
 * and hides audience selection.
 */
package com.welrotra.composition.model

import com.welrotra.composition.R
import com.welrotra.composition.viewmodel.MessageComposerViewModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.media.SelectableMedia
import kotlin.reflect.KClass

open class EditPostConfig(
  override val trackingContext: String,
  override val title: String,
  override val body: String,
  val postId: String,
  override val media: List<SelectableMedia>,
  val markdownBody: String?,
  val geoTag: PostGeoTagModel?
) : StandardConfig() {
  override fun viewModelList(): List<KClass<MessageComposerViewModel>> = listOf(MessageComposerViewModel::class)
  override val hasAudienceSelection = false
  override val titleRes: Int = R.string.edit_post
  override val successMessageRes: Int = R.string.edit_post_success
  override val campaign: String = ""
  override val hasSubjectField: Boolean = true
  /**
   * Message treats Int.MAX_VALUE as no limit, so no character counter is shown.
   */
  override val messageLengthLimit: Int = Int.MAX_VALUE
}

/*
 * Clickable span marking a mention inside editable text: it draws the text bold, forwards clicks
 * to an optional callback, and survives parcelling as its content id plus the mention type's enum
 * name. The companion turns an attached span back into a metadata tag by reading the span's
 * position in the text. The callback is not parcelled, so a span rebuilt from a parcel has no
 * listener until one is set again.
 */
package com.welrotra.view.text

import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.welrotra.feedmodel.CommentMetadataModel
import com.welrotra.feedmodel.CommentMetadataModel.MentionType

/**
 * Clickable span marking a mention; drawn in bold and parcelled as its content id and mention type.
 */
class UserMentionSpan(
    val contentId: String,
    val type: CommentMetadataModel.MentionType = CommentMetadataModel.MentionType.USER
) : ClickableSpan(), Parcelable {
  var clickListener: (() -> Unit)? = null

  /**
   * Sets the listener after the primary constructor has run, so callers can supply the callback at
   * creation time.
   */
  constructor(
      contentId: String,
      type: CommentMetadataModel.MentionType = CommentMetadataModel.MentionType.USER,
      clickListener: (() -> Unit)?
  ) : this(contentId, type) {
    this.clickListener = clickListener
  }

  override fun onClick(widget: View) {
    clickListener?.invoke()
  }

  override fun updateDrawState(ds: TextPaint) {
    ds.isFakeBoldText = true
  }

  override fun describeContents() = 0

  /**
   * The write order must match the read order in createFromParcel: content id first, then the type
   * name.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(contentId)
    dest.writeString(type.name)
  }

  companion object {
    @JvmField
    @Suppress("unused")
    val CREATOR: Parcelable.Creator<UserMentionSpan> = object : Parcelable.Creator<UserMentionSpan> {
      override fun createFromParcel(source: Parcel): UserMentionSpan {
        // Throws if either string is null, or if the stored name matches no MentionType constant.
        return UserMentionSpan(source.readString()!!, MentionType.valueOf(source.readString()!!))
      }

      override fun newArray(size: Int): Array<UserMentionSpan?> {
        return arrayOfNulls(size)
      }
    }

    fun toTag(
        text: Editable,
        span: UserMentionSpan
    ): CommentMetadataModel.Tag {
      val start = text.getSpanStart(span)
      val end = text.getSpanEnd(span)
      return CommentMetadataModel.Tag(
          span.contentId,
          text.toString().substring(start, end),
          start,
          end,
          MentionType.USER.id
      )
    }
  }
}

/*
 * Epoxy view-binding model for one bookmark row. The controller sets its attributes, and bind
 * copies them into the row's views and its click listener.
 */
package com.welrotra.features.bookmarks

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.features.bookmarks.databinding.BookmarkItemBinding

@EpoxyModelClass
abstract class BookmarkEpoxyModel : ViewBindingEpoxyModelWithHolder<BookmarkItemBinding>() {
  @EpoxyAttribute lateinit var subjectText: String
  @EpoxyAttribute var subjectTextColor = 0
  @EpoxyAttribute lateinit var bodyText: String
  @EpoxyAttribute lateinit var timestampText: String
  /**
   * DoNotHash leaves the listener out of the model's equality check, so the fresh listener created
   * on each rebuild does not force a rebind.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var clickListener: View.OnClickListener

  override fun BookmarkItemBinding.bind() {
    bookmarkSubject.text = subjectText
    bookmarkSubject.setTextColor(subjectTextColor)
    bookmarkBody.text = bodyText
    bookmarkTimestamp.text = timestampText
    root.setOnClickListener(clickListener)
  }

  override fun getDefaultLayout(): Int = R.layout.bookmark_item
}

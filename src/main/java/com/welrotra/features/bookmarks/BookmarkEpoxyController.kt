/*
 * Turns a BookmarksState into Epoxy rows. It adds a placeholder row when the list is known to be
 * empty, and one BookmarkEpoxyModel for each bookmark; clicking a bookmark row opens its feed
 * detail screen.
 */
package com.welrotra.features.bookmarks

import android.view.View
import com.airbnb.epoxy.SimpleEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.navigation.FeedNavigator

class BookmarkEpoxyController(
  private val resourceFetcher: ResourceFetcher,
  private val feedNavigator: FeedNavigator
) : TypedEpoxyController<BookmarksState>() {
  override fun buildModels(state: BookmarksState) {
    // A null list, meaning not yet loaded, adds no rows; only an empty non-null list adds the
    // placeholder.
    if (state.bookmarks?.isEmpty() == true) {
      add(
        SimpleEpoxyModel(R.layout.no_bookmarks_row)
          .id("No Bookmarks")
      )
    }

    state.bookmarks?.forEach { item ->
      BookmarkEpoxyModel_()
        .apply {
          // A missing post gives empty subject and body text instead of null.
          val subject = item.post?.subject ?: ""
          // contentId is the Epoxy model id, so each bookmark needs a distinct value for stable
          // diffing.
          id(item.contentId)
          subjectText(subject)
          subjectTextColor(BookmarksUtils.getSubjectTextColor(subject, resourceFetcher))
          bodyText(item.post?.body ?: "")
          timestampText(BookmarksUtils.getTimestampScopeLine(item.lastUpdateTime, resourceFetcher))
          clickListener(
            View.OnClickListener { view ->
              (view.context).apply {
                startActivity(
                  feedNavigator.getFeedDetailIntent(this, item.contentId.toString(), true)
                )
              }
            }
          )
        }
        .addTo(this)
    }
  }
}

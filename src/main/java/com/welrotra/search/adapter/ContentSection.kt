/*
 * Renders content search results (stories, classifieds, polls and events) as a pageable
 * RecyclerView section. It has a title header, a "see more" footer, an empty-state row and content
 * rows. Unlike BusinessSection, binding the footer when it is the last row calls loadMore by
 * itself, so paging happens as the footer comes into view. Clicks on content rows are reported to
 * Tracking with the section's scope and context and a one-based result index.
 */
package com.welrotra.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingOptions
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.recommendations.api.RecommendationsApi
import com.welrotra.search.R
import com.welrotra.search.model.ContentResult
import com.welrotra.search.model.ContentResults
import com.welrotra.search.view.viewholder.SearchContentCallback
import com.welrotra.search.view.viewholder.SearchContentViewHolder
import com.welrotra.search.view.viewholder.SimpleSectionEmptyViewHolder
import com.welrotra.search.view.viewholder.SimpleSectionFooterViewHolder
import com.welrotra.search.view.viewholder.SimpleSectionHeaderViewHolder
import com.welrotra.search.viewmodel.ContentSectionViewModel

class ContentSection(
  var activity: AppCompatActivity,
  title: String,
  parentEntityId: String? = null,
  recommendationsApi: RecommendationsApi,
  val feedNavigator: FeedNavigator,
  val classifiedsNavigator: ClassifiedsNavigator,
  val eventsNavigator: EventsNavigator,
  val tracking: Tracking,
  val trackingOptions: TrackingOptions
) : PageableSection<ContentResult, ContentSectionViewModel>(activity, title, parentEntityId) {
  /**
   * Enables header, footer and empty-state rows in the base section, and hands the recommendations
   * API to the inherited view model.
   */
  init {
    hasHeader = true
    hasFooter = true
    isFooterLoadingMore = true
    showEmptySection = true
    viewModel.recommendationsApi = recommendationsApi
  }

  // View types: 51 header, 52 footer, 53 empty section
  override fun getViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
    return when(viewType) {
      51 -> {
        val view = activity.layoutInflater.inflate(R.layout.item_simple_section_header, parent, false)
        SimpleSectionHeaderViewHolder(view)
      }
      52 -> {
        val view = activity.layoutInflater.inflate(R.layout.item_simple_section_footer, parent, false)
        SimpleSectionFooterViewHolder(view)
      }
      53 -> {
        val view = activity.layoutInflater.inflate(R.layout.item_simple_section_empty, parent, false)
        SimpleSectionEmptyViewHolder(view)
      }
      else -> {
        // Content rows are inflated from the parent's context, while the special rows use the
        // activity's inflater.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_content, parent, false)
        // The callback closes over this section's Tracking and TrackingOptions, so every holder
        // created here reports clicks with the same scope, context and action.
        val searchContentCallback = object : SearchContentCallback {
          override fun onItemClick(
            id: String,
            position: Int
          ) {
            // result_index is one-based: a click at position 0 is sent as 1, and a click at
            // position 4 is sent as 5.
            val params = mapOf(
              "scope" to trackingOptions.trackingScope,
              "context" to trackingOptions.trackingContext,
              "content_type" to "post",
              "content_id" to id,
              "result_index" to position + 1
            )
            tracking.trackClick(trackingOptions.itemClickAction, params)
          }

          override fun onItemView(
            id: String,
            position: Int
          ) {

          }
        }
        SearchContentViewHolder(view, searchContentCallback, feedNavigator, classifiedsNavigator, eventsNavigator)
      }
    }
  }

  override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItemType(position)) {
      51 -> {
        val header = holder as SimpleSectionHeaderViewHolder
        header.bind(viewModel.title)
      }
      52 -> {
        val footer = holder as SimpleSectionFooterViewHolder
        val footerText = activity.getString(R.string.see_more)
        // Tapping the footer still calls loadMore, as in BusinessSection.
        footer.bind(footerText, viewModel.loading, View.OnClickListener {
          viewModel.loadMore()
        })
        // Binding the footer at the section's last position requests the next page without a tap.
        // For example, with 11 rows the footer sits at position 10, and binding it triggers
        // loadMore.
        if (position == getItemCount() - 1) {
          viewModel.loadMore()
        }
      }
      53 -> {
        val empty = holder as SimpleSectionEmptyViewHolder
        val icon = R.drawable.ic_no_conversations
        val emptyText = activity.getString(R.string.topic_empty_feed_2)
        empty.bind(icon, emptyText)
      }
      else -> {
        val content = getItem(position)
        val contentViewHolder = holder as SearchContentViewHolder
        isLastSectionItem(position)
        // Each ContentResults subtype passes its own data to a matching bind overload, and these
        // branches list the four subtypes that this section handles.
        when (content) {
          is ContentResults.StoryResult -> contentViewHolder.bind(content.data, position)
          is ContentResults.ClassifiedResult -> contentViewHolder.bind(content.data, position)
          is ContentResults.PollResult -> contentViewHolder.bind(content.data, position)
          is ContentResults.EventResult -> contentViewHolder.bind(content.data, position)
        }
      }
    }
  }

  /**
   * Names ContentSectionViewModel as the view model class for the base section.
   */
  override val classToken: Class<ContentSectionViewModel>
    get() = ContentSectionViewModel::class.java
}

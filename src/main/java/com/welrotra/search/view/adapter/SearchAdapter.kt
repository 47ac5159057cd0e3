/*
 * Shows search results as a RecyclerView list grouped into sections, with SectionManager owning
 * the layout: item count, view type, item data and section for every absolute position. setData
 * stores the query and hands the results to SectionManager, and the change observer registered in
 * init redraws the whole list. onCreateViewHolder maps each view type to a layout and holder, and
 * onBindViewHolder fetches the item for the position and its index within the section. Binding the
 * last row can also show a recommendation call-to-action or start loading more results. Header
 * rows open a time-filter bottom sheet whose choice goes to SectionContentViewModel.
 */
package com.welrotra.search.view.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.blocks.bottomsheet.showBottomSheet
import com.welrotra.blocks.buttons.Button
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.navigation.EventsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.search.R
import com.welrotra.search.api.SearchApi
import com.welrotra.search.model.BusinessResults
import com.welrotra.search.model.ContentResult
import com.welrotra.search.model.ContentResults
import com.welrotra.search.model.NeighborResults
import com.welrotra.search.model.PartnerResults
import com.welrotra.search.model.SearchResults
import com.welrotra.search.tracking.SearchTracking
import com.welrotra.search.view.activity.SearchActivity
import com.welrotra.search.view.viewholder.SearchBusiness2ViewHolder
import com.welrotra.search.view.viewholder.SearchContentCallback
import com.welrotra.search.view.viewholder.SearchContentViewHolder
import com.welrotra.search.view.viewholder.SearchEmptyViewHolder
import com.welrotra.search.view.viewholder.SearchFooterViewHolder
import com.welrotra.search.view.viewholder.SearchHeaderViewHolder
import com.welrotra.search.view.viewholder.SearchNeighborViewHolder
import com.welrotra.search.view.viewholder.SearchPromoViewHolder
import com.welrotra.search.view.viewholder.SponsoredResultsViewHolder
import com.welrotra.search.viewmodel.SectionContentViewModel
import com.welrotra.web.Browser
import java.util.UUID

/**
 * The navigators, browser and tracking are only passed on to view holders or used in click
 * handlers. ccid is sent with every tracking call and bind.
 */
class SearchAdapter(
  val activity: AppCompatActivity,
  val ccid: UUID,
  val configurationStore: AppConfigurationStore,
  val tracking: SearchTracking,
  val feedNavigator: FeedNavigator,
  val classifiedsNavigator: ClassifiedsNavigator,
  val eventsNavigator: EventsNavigator,
  val profileNavigator: ProfileNavigator,
  val browser: Browser,
  val searchApi: SearchApi
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Holds the section layout and the search session id. Every position-based lookup in this
   * adapter goes through it.
   */
  private val sectionManager: SectionManager =
      SectionManager(activity, configurationStore, searchApi)

  /**
   * Returns SectionManager's current session id. The value may be null.
   */
  fun getSSID(): UUID? {
    return sectionManager.ssid
  }

  /**
   * Only setData writes this. The tracking callbacks, binds and load-more handlers read it when
   * they run, so they always use the latest query rather than the one current when they were
   * created.
   */
  var currentQuery = ""
    private set

  /**
   * These are the values SectionManager.getItemViewType returns. TYPE_SECTION_TITLE has no branch
   * of its own, so it and any other unmatched value reach the header branches below.
   */
  companion object {
    const val TYPE_BUSINESS = 1
    const val TYPE_NEIGHBOR = 2
    const val TYPE_POST = 3
    const val TYPE_SECTION_TITLE = 4
    const val TYPE_SECTION_FOOTER = 5
    const val TYPE_SECTION_EMPTY = 6
    const val TYPE_PARTNER = 7
    const val TYPE_PROMO = 8
  }

  init {
    // Every change redraws the whole list with notifyDataSetChanged rather than notifying single
    // items.
    sectionManager.observeChanges(activity) { notifyDataSetChanged() }
  }

  /**
   * currentQuery is set before SectionManager gets the new results, so rebinding caused by that
   * update uses the new query.
   */
  fun setData(query: String, searchResults: SearchResults?) {
    currentQuery = query
    sectionManager.setData(query, searchResults)
  }

  override fun getItemCount(): Int {
    return sectionManager.getTotalCount()
  }

  override fun getItemViewType(position: Int): Int {
    return sectionManager.getItemViewType(position)
  }

  /**
   * The else branch creates header holders for TYPE_SECTION_TITLE and any unlisted type.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = activity.layoutInflater
    return when (viewType) {
      TYPE_BUSINESS -> {
        val view = inflater.inflate(R.layout.item_search_business_new, parent, false)
        SearchBusiness2ViewHolder(view, tracking, browser)
      }
      TYPE_NEIGHBOR -> {
        val view = inflater.inflate(R.layout.item_search_neighbor, parent, false)
        SearchNeighborViewHolder(view, tracking, profileNavigator)
      }
      TYPE_PARTNER -> {
        val view = inflater.inflate(R.layout.item_sponsored_result, parent, false)
        SponsoredResultsViewHolder(view, tracking, browser)
      }
      TYPE_PROMO -> {
        val view = inflater.inflate(R.layout.item_search_promo, parent, false)
        SearchPromoViewHolder(view, tracking, browser)
      }
      TYPE_POST -> {
        val view = inflater.inflate(R.layout.item_search_content, parent, false)
        // This callback is created once per content holder but reads currentQuery and
        // sectionManager.ssid on each event, so recycled holders report the current search.
        val searchContentCallback = object : SearchContentCallback {
          override fun onItemView(id: String, absolutePosition: Int) {
            tracking.trackItemView(
                currentQuery,
                "story_search_result",
                id,
                absolutePosition,
                ccid
            )
          }

          override fun onItemClick(id: String, position: Int) {
            tracking.trackSearchResultClick(
                currentQuery,
                "story_search_result",
                id,
                position,
                ccid,
                sectionManager.ssid
            )
          }
        }
        SearchContentViewHolder(
            view,
            searchContentCallback,
            feedNavigator,
            classifiedsNavigator,
            eventsNavigator
        )
      }
      TYPE_SECTION_EMPTY -> {
        val view = inflater.inflate(R.layout.item_search_empty, parent, false)
        SearchEmptyViewHolder(view)
      }
      TYPE_SECTION_FOOTER -> {
        val view = inflater.inflate(R.layout.item_search_footer, parent, false)
        SearchFooterViewHolder(view)
      }
      else -> {
        val view = inflater.inflate(R.layout.item_search_header, parent, false)
        SearchHeaderViewHolder(view, tracking, browser)
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Subtracting one gives the index passed to every bind; for example, a relative position of 3
    // is bound as 2.
    val isLastPosition = sectionManager.isLastSectionItem(position)
    val positionInSection = sectionManager.getRelativePosition(position) - 1
    when (sectionManager.getItemViewType(position)) {
      TYPE_BUSINESS -> {
        (holder as SearchBusiness2ViewHolder).bind(
            sectionManager.getBusinessItem(position), positionInSection, currentQuery, isLastPosition, ccid,
            sectionManager.ssid
        )
      }
      TYPE_NEIGHBOR -> {
        (holder as SearchNeighborViewHolder).bind(
            sectionManager.getNeighborItem(position), positionInSection, currentQuery, isLastPosition, ccid,
            sectionManager.ssid
        )
      }
      TYPE_PARTNER -> {
        (holder as SponsoredResultsViewHolder).bind(
            sectionManager.getPartnerItem(position), positionInSection, currentQuery, isLastPosition, ccid,
            sectionManager.ssid
        )
      }
      TYPE_PROMO -> {
        (holder as SearchPromoViewHolder).bind(
            sectionManager.getPromoItem(position), positionInSection, currentQuery, isLastPosition, ccid,
            sectionManager.ssid
        )
      }
      TYPE_POST -> {
        val contentResult = sectionManager.getContentItem(position)
        val searchContentVH = holder as SearchContentViewHolder
        // Only present once the stub has been inflated
        var smsCtaStub =
            searchContentVH.view.findViewById<CardView>(R.id.inflated_search_rec_cta_stub)
        // A missing stub means a recycled holder already inflated the card. The card is hidden
        // first, so it only shows again if this row passes the check below.
        if (searchContentVH.view.findViewById<ViewStub>(R.id.search_rec_cta_stub) == null) {
          smsCtaStub.visibility = View.GONE
        }
        // The call-to-action appears only on the last row of the whole list and only when the
        // configuration flag is on. This branch casts activity to SearchActivity, so it needs that
        // host.
        if (position == itemCount - 1 && (activity as SearchActivity).appConfigurationStore.isSearchRecommendationEnabled) {
          val stub = searchContentVH.view.findViewById<ViewStub>(R.id.search_rec_cta_stub)
          // The stub can be inflated only once; after that it is gone from the hierarchy, and the
          // card found above is reused.
          if (stub != null) {
            smsCtaStub = stub.inflate() as CardView
          }
          smsCtaStub.visibility = View.VISIBLE
          (activity as SearchActivity).tracking.trackCtaView()
          // The card gets its own no-op click listener, so taps on the card area are taken by the
          // card itself.
          smsCtaStub.setOnClickListener {
            // do nothing
          }
          val smsCtaButton: Button = smsCtaStub.findViewById(R.id.button_rec_cta)
          // The prompt is prefilled from the text in the toolbar search box rather than from
          // currentQuery, and is started with request code 1.
          smsCtaButton.setOnClickListener(
              object : View.OnClickListener {
                override fun onClick(view: View) {
                  tracking.trackCtaButtonClick()
                  val titleText = activity.getString(R.string.rec_cta_dialog_title)
                  val typedSearchText =
                      ((activity as SearchActivity).toolbar.findViewById<EditText>(R.id.search_box)!!).text.toString()
                  val hintText = activity.getString(R.string.rec_cta_hint_text)
                  val hashTag = (activity as SearchActivity).resources.getString(R.string.rec_cta_hashtag)
                  val intent = (activity as SearchActivity).compositionNavigator.getIntentForPrompt(
                      activity,
                      titleText,
                      typedSearchText,
                      null,
                      null,
                      hintText,
                      hashTag,
                      "RECOMMENDATIONS",
                      null,
                      null,
                      null,
                      "SEARCH_ACTIVITY_DID_POST_SUCCEED",
                      "recommendation_cta_search_module_button"
                  )
                  activity.startActivityForResult(intent, 1)
                }
              }
          )
        }
        // Each content variant carries a different data type, so each branch calls the matching
        // bind overload with the same section index.
        when (contentResult) {
          is ContentResults.StoryResult -> {
            searchContentVH.bind(
                contentResult.data, positionInSection
            )
          }
          is ContentResults.ClassifiedResult -> {
            searchContentVH.bind(
                contentResult.data, positionInSection
            )
          }
          is ContentResults.PollResult -> {
            searchContentVH.bind(
                contentResult.data, positionInSection
            )
          }
          is ContentResults.EventResult -> {
            searchContentVH.bind(
                contentResult.data, positionInSection
            )
          }
        }
      }
      // A footer on the final row loads more results just by being bound, giving endless
      // scrolling. This only happens when its section model is a SectionContentViewModel and the
      // query is not empty.
      TYPE_SECTION_FOOTER -> {
        val footerVH = holder as SearchFooterViewHolder

        val viewModel = sectionManager.getSectionViewModel(position)

        val queryBlank = currentQuery.isEmpty()
        if (position == itemCount - 1 && viewModel is SectionContentViewModel && !queryBlank) {
          viewModel.loadMore(currentQuery)
        }

        // The loading flag comes from the LiveData's current value and counts as false before any
        // value is set.
        footerVH.bind(
            viewModel.loading.value ?: false,
            View.OnClickListener {
              if (!currentQuery.isEmpty()) {
                viewModel.loadMore(currentQuery)
                // The position is read from the holder when the click happens. Rebinding that row
                // lets the footer pick up the new loading state.
                notifyItemChanged(footerVH.adapterPosition)
              }
            })
      }
      TYPE_SECTION_EMPTY -> {
        val emptyViewHolder = holder as SearchEmptyViewHolder
        val viewModel = sectionManager.getSectionViewModel(position)
        // The empty row shows the query and the section's time filter; no third value is passed.
        emptyViewHolder.bind(currentQuery, viewModel.timeFilter, null)
      }
      else -> {
        val headerViewHolder = holder as SearchHeaderViewHolder
        // Only the header at position 0 shows the formatted results-for text with the query; every
        // other header gets null.
        val query =
          if (position == 0) String.format(
              activity.getString(R.string.search_results_for), currentQuery
          )
          else null

        // The section's view model supplies the header's title, filter and loading state, and
        // getSectionType gives its kind.
        val viewModel = sectionManager.getSectionViewModel(position)
        val type = sectionManager.getSectionType(position)

        headerViewHolder.bind(
            type,
            viewModel.sectionTitle,
            query,
            viewModel.timeFilter,
            viewModel.loading.value ?: false,
            View.OnClickListener { showBottomSheet(viewModel.timeFilter ?: "") },
            currentQuery,
            ccid,
            sectionManager.ssid
        )
      }
    }
  }

  /**
   * This accessor and the three below pass an absolute adapter position straight to
   * SectionManager.
   */
  fun getBusinessItem(absolutePosition: Int): BusinessResults.BusinessResult {
    return sectionManager.getBusinessItem(absolutePosition)
  }

  fun getNeighborItem(absolutePosition: Int): NeighborResults.NeighborResult {
    return sectionManager.getNeighborItem(absolutePosition)
  }

  fun getContentItem(absolutePosition: Int): ContentResult {
    return sectionManager.getContentItem(absolutePosition)
  }

  fun getPartnerItem(absolutePosition: Int): PartnerResults.PartnerResult {
    return sectionManager.getPartnerItem(absolutePosition)
  }

  /**
   * Opens a single-choice sheet with the four filter options and marks the one whose key equals
   * selectedFilterKey. A choice fetches the activity-scoped SectionContentViewModel from
   * ViewModelProvider and reruns the current query with the chosen key. Results that are not
   * FilterOption are ignored.
   */
  private fun showBottomSheet(selectedFilterKey: String) {
    activity.showBottomSheet(
        title = R.string.show,
        selectability = OptionsBottomSheetViewModel.Selectability.SINGLE,
        callback = { event ->
          val viewModel = ViewModelProvider(activity)
              .get(SectionContentViewModel::class.java)
          if (event.result is FilterOption) {
            viewModel.updateTimeFilterAndSearch(
                currentQuery,
                (event.result as FilterOption).filter
            )
          }
        },
        options = listOf(
            BottomSheetOption(
                result = FilterOption.AnyTime,
                labelRes = R.string.filter_anytime,
                isSelected = selectedFilterKey == FilterOption.AnyTime.filter
            ),
            BottomSheetOption(
                result = FilterOption.LastWeek,
                labelRes = R.string.filter_last_week,
                isSelected = selectedFilterKey == FilterOption.LastWeek.filter
            ),
            BottomSheetOption(
                result = FilterOption.LastMonth,
                labelRes = R.string.filter_last_month,
                isSelected = selectedFilterKey == FilterOption.LastMonth.filter
            ),
            BottomSheetOption(
                result = FilterOption.LastYear,
                labelRes = R.string.filter_last_year,
                isSelected = selectedFilterKey == FilterOption.LastYear.filter
            )
        )
    )
  }

  /**
   * Each of the four singletons pairs a sheet option with the key string that is sent to
   * updateTimeFilterAndSearch and compared with the section's current filter.
   */
  sealed class FilterOption(
    val filter: String
  ) : BottomSheetViewModel.Result {

    object AnyTime : FilterOption("anytime")
    object LastWeek : FilterOption("last_week")
    object LastMonth : FilterOption("last_month")
    object LastYear : FilterOption("last_year")
  }
}

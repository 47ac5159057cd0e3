/*
 * Shows a house promo in the feed as a subject line, a three-column grid of classified listings, a
 * "see all" footer and a dismiss button. bindData reads the promo's context, then empties and
 * refills one ClassifiedListAdapter that lives as long as the holder. The adapter stores the
 * footer link, promo, request id and extra-item count, and passes them to each grid cell when that
 * cell is created. Clicks on the container or the footer record a promo click and then open the
 * footer link as a deep link. The dismiss button hands the feed model to the OnActionListener.
 */
package com.welrotra.newsfeed.viewHolders

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.adapter.OnActionListener
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.config.AppConfigurationStore
import com.welrotra.deeplink.ViewClassifiedSectionDeepLinkAction
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.HousePromoModel
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.newsfeed.SubjectAndBody
import com.welrotra.newsfeed.setMarginsAndElevation
import com.welrotra.newsfeed.setupForAccessibility
import com.welrotra.tracking.PromoTracker
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder
import java.util.UUID

/**
 * View Holder for ClassifiedContentPromo rows in the main news feed.
 */
class ClassifiedContentPromoViewHolder(
    itemView: View,
    classifiedRepository: ClassifiedRepository,
    classifiedsNavigator: ClassifiedsNavigator,
    private val onActionListener: OnActionListener,
    appConfigurationStore: AppConfigurationStore,
) : AbstractRecyclerItemViewHolder<BasePromoFeedModel>(itemView) {

  private val title: TextView = itemView.findViewById(R.id.title)
  private val subject: TextView = itemView.findViewById(R.id.subject)
  private val promoDismiss: View = itemView.findViewById(R.id.promo_dismiss)
  private val seeAll: TextView = itemView.findViewById(R.id.seeAll)
  private val containerLayout: ViewGroup = itemView.findViewById(R.id.container)
  /**
   * This one tracker is handed to the adapter and from there to every grid cell, so container,
   * footer and cell clicks all report through it.
   */
  private val promoTracker: PromoTracker = PromoTracker()
  /**
   * Created once in init and reused across binds; bindData replaces its contents each time instead
   * of building a new adapter.
   */
  private val adapter: ClassifiedListAdapter

  init {
    val gridItems: RecyclerView = itemView.findViewById(R.id.grid_items)
    this.adapter = ClassifiedListAdapter(promoTracker, classifiedRepository, classifiedsNavigator)
    // Items fill rows of COLUMN_SIZE cells, so 7 listings give three rows, with a single cell in
    // the last row.
    gridItems.layoutManager = GridLayoutManager(context, COLUMN_SIZE)
    gridItems.adapter = adapter
    itemView.setMarginsAndElevation()
    nestedScrollOrSwipeEnabledViewId = R.id.grid_items
  }

  /**
   * Render the view state for the current [BasePromoFeedModel].
   */
  override fun bindData(
      dataItem: BasePromoFeedModel,
      position: Int,
  ) {
    // Every model bound here must carry a house promo; a null one throws at this point.
    val promo = dataItem.housePromo!!
    val context = promo.context
    val subjectText = context.subject
    val classifiedItems = context.classifiedItems
    val request = context.requestIdentifier
    val footerText = context.footerText
    val footerLink = context.footerLink
    val additionalItemCount = context.additionalNewItemCount
    // The listeners are rebuilt on every bind and capture this bind's footerLink and promo, so a
    // recycled holder opens the current promo's link.
    itemView.findViewById<View>(R.id.container).setOnClickListener {
      openClassifiedSectionActivity(footerLink = footerLink, promo = promo)
    }
    subject.text = subjectText
    // addData appends, so without this clear a recycled holder would show listings from earlier
    // promos as well.
    adapter.clearData()
    // The promo's additionalNewItemCount must be non-null here.
    adapter.addData(classifiedItems, footerLink, promo, request, additionalItemCount!!)
    adapter.notifyDataSetChanged()
    // Cells hold the promo, footer link and request id given at creation, so the adapter is set
    // again to drop the existing cells and their pool and build new ones for this promo.
    itemView.findViewById<RecyclerView>(R.id.grid_items).adapter = adapter
    seeAll.text = footerText
    seeAll.setOnClickListener {
      openClassifiedSectionActivity(footerLink = footerLink, promo = promo)
    }
    // A new listener per bind holds the current dataItem, so dismiss reports the promo now on
    // screen.
    promoDismiss.setOnClickListener(DismissPromoListener(dataItem, onActionListener))
    // Prep accessibility settings
    itemView.setupForAccessibility(
        promo,
        false,
        containerLayout,
        null,
        SubjectAndBody(title.text.toString(), subjectText)) {}
  }

  /** Open ClassifiedSectionActivity upon the footer link being correctly hit. */
  private fun openClassifiedSectionActivity(
      footerLink: String?,
      promo: HousePromoModel?,
  ) {
    // The click is tracked before the link is checked, so it is recorded even when the footer link
    // is null or empty and nothing opens.
    promo?.let {
      promoTracker.trackPromoClick(
          it.id,
          it.campaignId,
          it.impressionTicket,
          "android_main_feed")
    }
    if (footerLink.isNullOrEmpty()) return

    // A non-empty link is parsed as a URI and handed to the section deep-link action with the
    // holder's context.
    val uri = Uri.parse(footerLink)
    ViewClassifiedSectionDeepLinkAction(uri).execute(context)
  }

  /**
   * View Click listener that dismisses promos.
   *
   * @param feedModel the promo
   */
  class DismissPromoListener(
      private val feedModel: BasePromoFeedModel,
      private val onActionListener: OnActionListener
  ) : View.OnClickListener {
    /**
     * Holds no state of its own; it only forwards the model it was built with.
     */
    override fun onClick(v: View) {
      onActionListener.onPromoDismiss(feedModel)
    }
  }

  /**
   * Data structure for managing the adding and clearing of data for the promo's grid view.
   */
  private class ClassifiedListAdapter(
      private val promoTracker: PromoTracker,
      private val classifiedRepository: ClassifiedRepository,
      private val classifiedsNavigator: ClassifiedsNavigator,
  ) : RecyclerView.Adapter<ClassifiedGridRollupItemViewHolder>() {
    /**
     * Filled by addData and emptied by clearData; it is the only source for item count and
     * binding.
     */
    private val data: MutableList<ClassifiedModel> =
        ArrayList()
    private var footerLink: String? = null
    private var promo: HousePromoModel? = null
    private var requestIdentifier: UUID? = null
    private var additionalItemCount = 0
    /**
     * The footer link, promo, request id and count overwrite earlier values, while the items are
     * appended. These values are read only in onCreateViewHolder.
     */
    fun addData(
        data: List<ClassifiedModel>?,
        footerLink: String?,
        promo: HousePromoModel?,
        requestIdentifier: UUID?,
        additionalItemCount: Int,
    ) {
      this.footerLink = footerLink
      // A null list throws here.
      this.data.addAll(data!!)
      this.promo = promo
      this.requestIdentifier = requestIdentifier
      this.additionalItemCount = additionalItemCount
    }

    fun clearData() {
      data.clear()
    }

    /**
     * addData must run before any cell is created, because footerLink, requestIdentifier and promo
     * must all be non-null by then or this throws. "content_promo" is the source label each cell
     * later passes to the navigator.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): ClassifiedGridRollupItemViewHolder {
      val v =
          LayoutInflater.from(viewGroup.context)
              .inflate(R.layout.classified_content_promo_grid_item, viewGroup, false)
      return ClassifiedGridRollupItemViewHolder(
          v,
          "content_promo",
          additionalItemCount,
          footerLink!!,
          requestIdentifier!!,
          promoTracker,
          promo!!,
          classifiedsNavigator)
    }

    override fun onBindViewHolder(
        holder: ClassifiedGridRollupItemViewHolder,
        position: Int,
    ) {
      // Only the final position is flagged. With 6 listings, position 5 shows the extra-item count
      // and opens the footer link instead of its listing.
      holder.render(
          data[position], isLastItem = position == data.size - 1)
    }

    override fun getItemCount(): Int {
      return data.size
    }
  }

  companion object {
    /**
     * Number of grid columns used by the GridLayoutManager.
     */
    private const val COLUMN_SIZE: Int = 3
  }
}

/*
 * Shows carousel ad cards from a fixed item list, using one card layout for regular display items
 * and another for items flagged isDefaultItem. Binding loads each card's image through the shared
 * Glide RequestManager, wires clicks to displayClickListener and reports loads through
 * displayLoadedListener. Display items report a load only while positions are first bound in order
 * from zero, as tracked by impressionCount, while the default card reports -1 on every bind. Each
 * ImageView given an image is remembered so clear() can cancel those loads and drop both listeners
 * when the carousel is torn down.
 */
package com.welrotra.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.welrotra.feed.R
import com.welrotra.thirdparty.CarouselAdItem

class AdCarouselAdapter(private val items: List<CarouselAdItem>, private val requestManager: RequestManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var displayClickListener: ((String) -> Unit)? = null
    var displayLoadedListener: ((Int, Long) -> Unit)? = null
    private var impressionCount = 0
    private val imageViews: MutableList<ImageView> = ArrayList()
    /**
     * Taken from the first item only; null when the list is empty.
     */
    val creativeId: String? = if (items.isNotEmpty()) items[0].creativeId else null

    private fun bindDefaultItem(holder: CarouselLastItemViewHolder, position: Int) {
        val item = items[position]
        if (!item.imageUrl.isNullOrEmpty()) {
            requestManager.load(item.imageUrl).into(holder.adImageIV)
            imageViews.add(holder.adImageIV)
        } else {
            // Clearing when there is no URL stops a recycled holder from still showing the
            // previous card's image.
            requestManager.clear(holder.adImageIV)
        }
        if (!item.offerText.isNullOrEmpty()) {
            holder.urlTV.text = item.offerText
            holder.seeMoreTV.visibility = View.VISIBLE
        } else {
            // Text is reset rather than left alone, because a recycled holder would otherwise keep
            // the last card's offer.
            holder.urlTV.text = ""
            holder.seeMoreTV.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            displayClickListener?.invoke("last_item")
        }
        // Passes -1 as the position so listeners can tell the default card apart; this fires on
        // every bind, not once.
        displayLoadedListener?.invoke(-1, System.currentTimeMillis())
    }

    private fun bindDisplayItem(holder: CarouselItemViewHolder, position: Int) {
        // Counted before handleImpression, which keeps or undoes this increment depending on
        // whether the bind is new.
        impressionCount += 1
        val item = items[position]
        if (!item.imageUrl.isNullOrEmpty()) {
            requestManager.load(item.imageUrl).into(holder.adImageIV)
            imageViews.add(holder.adImageIV)
        } else {
            requestManager.clear(holder.adImageIV)
        }
        if (!item.ctaText.isNullOrEmpty()) {
            holder.adCtaButton.text = item.ctaText
        } else {
            holder.adCtaButton.text = ""
        }
        if (!item.offerText.isNullOrEmpty()) {
            holder.offerTextTV.text = item.offerText
        } else {
            holder.offerTextTV.text = ""
        }
        holder.itemView.setOnClickListener {
            // The position string is captured at bind time; the card and its button report the
            // same value.
            displayClickListener?.invoke(position.toString())
        }
        holder.adCtaButton.setOnClickListener {
            displayClickListener?.invoke(position.toString())
        }
        handleImpression(position)
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isDefaultItem) {
            DEFAULT_ITEM
        } else {
            DISPLAY_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than DISPLAY_ITEM gets the default-card layout.
        return if (viewType == DISPLAY_ITEM) {
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.gam_ad_carousel_item, parent, false)
            CarouselItemViewHolder(v)
        } else {
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.gam_ad_carousel_last_item, parent, false)
            CarouselLastItemViewHolder(v)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == DISPLAY_ITEM) {
            bindDisplayItem(holder as CarouselItemViewHolder, position)
        } else if (getItemViewType(position) == DEFAULT_ITEM) {
            bindDefaultItem(holder as CarouselLastItemViewHolder, position)
        }
    }

    /**
     * After this, binds still run but no longer reach either listener, since both are invoked
     * through null-safe calls.
     */
    fun clear() {
        displayLoadedListener = null
        displayClickListener = null

        // imageViews can list one view several times, because a recycled holder is added again on
        // each bind that has an image.
        for (imageView in imageViews) {
            requestManager.clear(imageView)
        }
    }

    /**
     * Binding display positions 0, 1 and 2 raises the count to 1, 2 and 3, each equal to position
     * + 1, so each is reported. Binding position 0 again makes the count 4, which does not match
     * 1, so it drops back to 3 and nothing is reported.
     */
    private fun handleImpression(position: Int) {
        // Only reports an impression when items are bound in order; otherwise the count is undone.
        if (impressionCount == position + 1) {
            displayLoadedListener?.invoke(position, System.currentTimeMillis())
        } else {
            impressionCount -= 1
        }
    }

    class CarouselItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adImageIV: ImageView = view.findViewById(R.id.carousel_item_image)
        val offerTextTV: TextView = view.findViewById(R.id.carousel_item_offer_tv)
        val adCtaButton: Button = view.findViewById(R.id.carousel_item_cta)

        init {
            // Clips the card's content to the view's outline, so the image follows the card's
            // background shape.
            view.clipToOutline = true
        }
    }

    class CarouselLastItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adImageIV = view.findViewById<ImageView>(R.id.carousel_last_item_image)
        val urlTV = view.findViewById<TextView>(R.id.carousel_last_url_tv)
        val seeMoreTV = view.findViewById<TextView>(R.id.carousel_last_view_more_tv)

        init {
            view.clipToOutline = true
        }
    }

    companion object {
        private const val DISPLAY_ITEM = 0
        private const val DEFAULT_ITEM = 1
    }

}
